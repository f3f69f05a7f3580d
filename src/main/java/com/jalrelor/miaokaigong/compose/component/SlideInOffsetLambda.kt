/*
 * Sets the entry offset to half the height: down with height 40 gives -20, so the character enters
 * from above.
 */
package com.jalrelor.miaokaigong.compose.component

class SlideInOffsetLambda(private val down:Boolean) :(Int)->Int{
    override fun invoke(p1: Int): Int {
        if(down){
            return -(p1)/2
        }else{
            return (p1)/2
        }
    }
}
