/*
 * Lets list code show either post model through one interface. Its time extension reads fmtPubdate
 * from Dynamic or DynamicDetail and gives an empty string for any other implementer; location
 * joins city and district with no separator, so 杭州 and 西湖区 give 杭州西湖区.
 */
package dynamic

import com.jalrelor.miaokaigong.core.model.Image
import com.jalrelor.miaokaigong.home.model.CircleOwner

/**
 * What a circle post shows in a list: Dynamic and DynamicDetail both are one.
 */
interface DynamicItem {
    val id: Int
    val content: String
    val commentCount: Int
    val upvoteCount: Int
    val locCityName: String
    val locAreaName: String
    val owner: CircleOwner?
    val images: List<Image>
    val circleName: String
    val upvoted: Boolean?
}

/** When the post was published, as the server words it (e.g. "1天前"). */
val DynamicItem.time: String
    get() = when (this) {
        is com.jalrelor.miaokaigong.home.model.Dynamic -> fmtPubdate
        is com.jalrelor.miaokaigong.home.model.DynamicDetail -> fmtPubdate
        else -> ""
    }

/** Where the post was published: city and district names. */
val DynamicItem.location: String get() = locCityName + locAreaName
