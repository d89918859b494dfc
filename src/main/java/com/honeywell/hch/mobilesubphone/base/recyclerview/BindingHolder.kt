/*
 * A bare ViewHolder; the adapter gets the binding back from its item view.
 */
package com.honeywell.hch.mobilesubphone.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
