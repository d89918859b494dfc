/*
 * Enum that maps each product model constant to its own fixed code string.
 */
package com.honeywell.hch.mobilesubphone.data

enum class ProductModel(val value:String){
    WaterNetGate("4000001"),
    SMTWaterNetGate("4000011"),

    }
