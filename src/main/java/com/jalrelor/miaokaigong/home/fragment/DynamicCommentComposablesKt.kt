/*
 * Compose UI for a post's comment section. renderCommentList lays out a lazy list: the post itself
 * through DynamicItem, then a header row from commentsRowLambda, then one renderCommentItem per
 * comment with dividers between them. Upvote taps become ItemEvent for the post or CommentEvent
 * for a comment and go to CircleViewModel.uiEvent, so these composables only read the data and
 * leave every change to the view model. renderCommentInput edits a MutableState<String> owned by
 * the caller and hands the trimmed text to onPublish.
 */
package com.jalrelor.miaokaigong.home.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.jalrelor.miaokaigong.R
import com.jalrelor.miaokaigong.home.model.DynamicComment
import com.jalrelor.miaokaigong.home.model.DynamicDetail
import com.jalrelor.miaokaigong.home.viewmodel.CircleViewModel
import com.jalrelor.miaokaigong.home.viewmodel.CommentEvent
import com.jalrelor.miaokaigong.home.viewmodel.ItemEvent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import app.util.formatCircleName
import com.jalrelor.miaokaigong.home.fragment.HeaderComposables.commentsRowLambda

/**
 * Draws one comment as an avatar, then a column holding the name and tag line, the content, and
 * the date with an upvote button. A tap on the button calls onUpvote with the same comment object
 * this row was drawn from.
 */
@Composable
fun renderCommentItem(
    comment: DynamicComment,
    modifier: Modifier = Modifier,
    onUpvote: (DynamicComment) -> Unit,
) {
    val url = comment.owner?.avatarUrl
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(start = 15.dp, top = 12.dp, end = 15.dp)) {
        // The launcher mipmap is shown when the owner is null or its avatarUrl is null or empty.
        AsyncImage(
            model = if (url.isNullOrEmpty()) R.mipmap.ic_launcher else url,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text column all the row width left after the 15dp side padding, the
        // 36dp avatar and the 8dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = comment.owner?.realName ?: "",
                    fontSize = 12.sp,
                    color = Color(0xff999999),
                )
                Spacer(Modifier.width(6.dp))
                // The tag is empty when either the owner or its circleName is null, and the check
                // below then hides the chip.
                val tag = comment.owner?.circleName?.let { formatCircleName(it) } ?: ""
                // The tag chip is only shown when the owner has a tag
                if (tag.isNotEmpty()) {
                    Text(
                        text = tag,
                        modifier = Modifier
                            .background(Color(0xffe6f1ff).copy(alpha = 0.8f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        fontSize = 12.sp,
                        color = Color(0xff1182ff),
                    )
                }
            }
            Text(
                text = comment.content,
                fontSize = 12.sp,
                color = Color(0xff333333),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This weighted row takes up the free width, which pushes the upvote button to the
                // right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = comment.fmtPubdate,
                        fontSize = 12.sp,
                        color = Color(0xff999999),
                    )
                }
                // The icon follows comment.upvoted, and the count is shown as it comes in. Both
                // change only when the view model supplies new comment data.
                IconCountButton(
                    if (comment.upvoted) R.drawable.home_circle_ic_upvoted else R.drawable.home_circle_ic_upvote,
                    comment.upvoteCount,
                ) {
                    onUpvote(comment)
                }
            }
            Spacer(Modifier.height(10.dp))
        }
    }
}

/**
 * detailHolder is a function rather than a value, so the detail is read inside the LazyColumn
 * content block each time that block runs.
 */
@Composable
fun renderCommentList(
    modifier: Modifier,
    viewModel: CircleViewModel,
    detailHolder: () -> DynamicDetail?
) {
    LazyColumn(modifier = modifier) {
        // A null detail ends the content block early, which leaves the list fully empty: no post,
        // no header and no comments.
        val detail = detailHolder() ?: return@LazyColumn
        // The post's id is its item key, and the header item below has no key.
        item(detail.id) {
            DynamicItem(
                dynamic = detail,
                onUpvoteClick = { viewModel.uiEvent(ItemEvent(it)) }
            )
        }
        item {
            commentsRowLambda()
        }
        val comments = detail.comments
        // Each comment.id is used as an item key, and LazyColumn requires keys to be unique within
        // the list.
        itemsIndexed(
            items = comments,
            key = { _, comment -> comment.id },
        ) { index, comment ->
            renderCommentItem(
                comment = comment,
                onUpvote = { viewModel.uiEvent(CommentEvent(it)) },
            )
            // A divider goes only between comments. With 3 comments, indices 0 and 1 get one and
            // index 2 does not.
            if (index < detail.comments.size - 1)
                Divider(
                    color = Color(0xfff5f5f5)
                )
        }
    }
}

/**
 * The hint defaults to a string resource. Typed text lives in the caller's MutableState, so the
 * caller can read it or clear it after publishing.
 */
@Composable
fun renderCommentInput(
    comment: MutableState<String>,
    modifier: Modifier = Modifier,
    hint: String = stringResource(id = R.string.home_circle_tv_publish_comment_hint),
    onPublish: (String) -> Unit,
) {
    Row(modifier = modifier.then(
        Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 12.dp)
    ),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f, fill = false) caps this pill-shaped field to the width left over after the
        // publish button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .background(Color(0xfff0f0f0), RoundedCornerShape(43.dp))
                .weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(20.dp))
            AsyncImage(
                model = R.drawable.home_circle_ic_edit,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.Fit,
                contentDescription = null,
            )
            Spacer(Modifier.width(3.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                // Each edit is accepted only if its trimmed length is at most 150, otherwise the
                // field keeps its old value. For example, 150 letters followed by spaces still
                // pass, but a 151st non-space character is dropped.
                BasicTextField(
                    value = comment.value,
                    onValueChange = {
                        if (it.trim().length <= 150) {
                            comment.value = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 4.dp,
                            end = 20.dp,
                            bottom = 4.dp
                        ),
                    textStyle = TextStyle(fontSize = 16.sp, color = Color.Black)
                )

                // The hint sits in the same Box, drawn over the field, only while the value is
                // exactly empty. A value of only spaces hides it.
                if (comment.value.isEmpty()) {
                    Text(text = hint, fontSize = 14.sp, color = Color(0xffa9a9a9))
                }
            }
        }
        Spacer(Modifier.width(5.dp))
        Text(
            text = stringResource(id = R.string.home_circle_btn_publish),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xfff96257),
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    // The trimmed value is published, so leading and trailing whitespace is never
                    // sent, and blank input reaches onPublish as an empty string.
                    onPublish(comment.value.trim())
                }
                .padding(8.dp)
        )
    }
}
