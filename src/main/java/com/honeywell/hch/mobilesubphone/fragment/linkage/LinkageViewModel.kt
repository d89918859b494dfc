/*
 * Declares the linkage screen's view model, which adds nothing to BaseViewModelKt.
 */
package com.honeywell.hch.mobilesubphone.fragment.linkage

import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt

class LinkageViewModel : BaseViewModelKt()
