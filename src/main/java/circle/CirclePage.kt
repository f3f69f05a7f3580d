package circle

import com.jalrelor.miaokaigong.home.model.Circle

/**
 * A tab of the circle page: its [title] is what the tab shows.
 */
sealed class CirclePage(val title: String)

/** The selected circle's posts; the tab is named after the circle and opens the circle picker. */
class LocCirclePage(circle: Circle) : CirclePage(circle.name)

/** Posts of all circles. */
object AllCirclePage : CirclePage("全部圈子")
