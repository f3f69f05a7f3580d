/*
 * Robolectric shadow for HiddenApiBypass on the host JVM. Its static initializer is replaced with
 * an empty one, so loading the class does nothing. addHiddenApiExemptions reports success for any
 * prefixes without acting on them.
 */
package com.jalrelor.miaokaigong.host;

import org.lsposed.hiddenapibypass.HiddenApiBypass;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for HiddenApiBypass under Robolectric (the host). The library reaches into ART through
 * sun.misc.Unsafe, which a plain JVM refuses; a JVM has no hidden-API restrictions, so there is
 * nothing to exempt and every exemption is granted.
 */
@Implements(HiddenApiBypass.class)
public class ShadowHiddenApiBypass {

    /**
     * Empty, so the library's own static setup never runs when the class is loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean addHiddenApiExemptions(String... signaturePrefixes) {
        // Always true, so callers carry on as if the exemptions were granted.
        return true;
    }
}
