package style

/**
 * The app's common text set-up: App sets [timeout] once at start (50).
 */
object CommonTextStyle {
    @JvmField
    var timeout: Int = 0
}
