/*
 * Adds nothing to BaseP; every member available here comes from it.
 */
package com.dortevex.jouz.p

class DeleteAccountP: BaseP() {
}
