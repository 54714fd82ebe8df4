/*
 * An empty subclass of BaseVM that adds no state of its own; it has only what it inherits from
 * BaseVM.
 */
package com.dortevex.jouz.vm

class TemperatureInitVM : BaseVM() {

}
