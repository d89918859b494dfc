package com.honeywell.hch.mobilesubphone.uitl

/**
 * A mutable holder for ten text slots, each starting empty.
 */
class ValueHolder {
    var firstText: String = ""
    var secondText: String = ""
    var thirdText: String = ""
    var fourthText: String = ""
    var fifthText: String = ""
    var sixthText: String = ""
    var seventhText: String = ""
    var eighthText: String = ""
    var ninthText: String = ""
    var tenthText: String = ""
}
