/*
 * Holds a module-internal lambda that takes nothing and does nothing.
 */
package com.jalrelor.miaokaigong.comm.dialog

internal val NoOpCallback: () -> Unit = {}
