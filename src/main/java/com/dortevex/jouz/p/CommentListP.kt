/*
 * Empty presenter; all behavior comes from BaseP's title-bar helpers.
 */
package com.dortevex.jouz.p

class CommentListP :BaseP()
