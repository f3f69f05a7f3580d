/*
 * Each call wraps in e_2 the result of c_2.a(model).b, given three values from the model.
 */
package com.chibatching.kotpref

class b_2(private val model: c_2) : () -> e_2 {

    override fun invoke(): e_2 {
        return e_2(c_2.a(model).b(model.b(), model.d(), model.c()))
    }
}
