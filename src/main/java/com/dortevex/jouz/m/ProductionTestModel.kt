/*
 * Mutable Serializable record of six string fields; generated equals and hashCode read every
 * field, so changing one changes its hash.
 */
package com.dortevex.jouz.m

import java.io.Serializable

data class ProductionTestModel(
    var sn:String,
    var mac:String,
    var mcuFirmware:String,
    var firmware: String,
    var voltage:String,
    var resistance:String) : Serializable{

}
