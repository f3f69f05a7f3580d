/*
 * Enables the login button only when both the phone and SMS-code fields contain text.
 */
package com.jalrelor.miaokaigong.login.fragment

import app.binding.LoginBinding

class LoginButtonStateUpdater(
    private val loginFragment: LoginFragment
) : () -> Unit {

    override fun invoke() {
        val binding = loginFragment.binding as LoginBinding
        val phone = binding.etPhone.length()
        val smsCode = binding.etSmsCode.length()
        // Only emptiness is checked here; the 11-character phone rule is enforced in
        // LoginClickListener, so a short number still enables the button.
        val isLoginEnabled = phone != 0 && smsCode != 0
        binding.btnLogin.isEnabled = isLoginEnabled
    }
}
