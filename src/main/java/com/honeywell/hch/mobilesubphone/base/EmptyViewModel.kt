/*
 * A BaseViewModel that adds nothing, for screens that need no view-model state.
 */
package com.honeywell.hch.mobilesubphone.base

@Suppress("EmptyClassBlock")
class EmptyViewModel : BaseViewModel() {

}
