/*
 * Callback that receives a newly saved gender as an index.
 */
package com.dortevex.jouz.listener

interface OnSaveGenderListener {

    fun onSaveGender(newIndex: Int)
}
