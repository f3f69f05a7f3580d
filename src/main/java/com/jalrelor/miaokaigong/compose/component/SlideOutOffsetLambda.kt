/*
 * Sets the exit offset opposite to the entry: down with height 40 gives 20, so the character
 * leaves below.
 */
package com.jalrelor.miaokaigong.compose.component

class SlideOutOffsetLambda(private val down:Boolean) :(Int)->Int{
    override fun invoke(p1: Int): Int {
        if(down){
            return (p1)/2
        }else{
            return -(p1)/2
        }
    }
}
