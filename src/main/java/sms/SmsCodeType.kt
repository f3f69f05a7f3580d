package sms

/**
 * What an SMS code is asked for; key is what the server takes.
 */
enum class SmsCodeType(val key: String) {
    LOGIN("login")
}
