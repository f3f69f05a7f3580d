/*
 * Coil target that draws each load result straight into an ImageView and ties animated drawables
 * to a lifecycle. The Coil callbacks for placeholder, error and success all go through
 * setDrawable. The lifecycle onStart and onStop callbacks flip the shared started flag. Both paths
 * end in updateAnimation, so a drawable that is set while stopped stays paused until the next
 * lifecycle onStart.
 */
package com.jalrelor.miaokaigong.core.extension

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.Target
import coil.target.ViewTarget

class RawImageViewTarget(private val imageView: ImageView) : Target, ViewTarget<View>, DefaultLifecycleObserver {
    override val view: View get() = imageView

    private var started = false

    /**
     * Two targets are equal when they wrap the same ImageView, so a new instance built for that
     * view matches the old one.
     */
    override fun equals(other: Any?) = other is RawImageViewTarget && imageView == other.imageView

    override fun hashCode() = imageView.hashCode()

    /**
     * Start or stop any animations contained in [drawable].
     */
    private fun updateAnimation() {
        val drawable = imageView.drawable as? Animatable ?: return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    private fun setDrawable(drawable: Drawable?) {
        // A null placeholder or error drawable leaves the current image showing instead of
        // clearing it.
        if (drawable == null) return
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onError(error: Drawable?) {
        setDrawable(error)
    }

    override fun onSuccess(result: Drawable) {
        setDrawable(result)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }
}
