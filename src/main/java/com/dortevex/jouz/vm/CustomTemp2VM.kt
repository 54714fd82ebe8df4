/*
 * Empty subclass of BaseVM, so it offers only the inherited click listener.
 */
package com.dortevex.jouz.vm

class CustomTemp2VM : BaseVM() {

}
