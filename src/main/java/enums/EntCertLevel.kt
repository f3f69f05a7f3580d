/*
 * Three certification levels; callers compare the constants, and no server key is stored.
 */
package enums

/**
 * A user's enterprise certification.
 */
enum class EntCertLevel {
    NOT,
    AUDITING,
    OK
}
