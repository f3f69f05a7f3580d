/*
 * Draws a 48dp-tall title bar: a clickable, optionally tinted icon at the start edge and a title
 * text, both placed by a ConstraintLayout inside an outer Box that takes the caller's modifier.
 * The caller supplies the icon's click action and picks the ripple colour resource with a flag.
 * The icon defaults to a back drawable, and its click action defaults to doing nothing.
 */
package com.jalrelor.miaokaigong.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalrelor.miaokaigong.R

@Composable
fun TitleToolbar(
    title: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    titleColor: Color = Color.Black,
    leftIcon: Painter = painterResource(R.drawable.comm_ic_toolbar_back),
    leftIconClick: () -> Unit = {},
    leftIconColorFilter: ColorFilter? = null,
    leftIconDarkIndication: Boolean = false,
) {
    Box(modifier = modifier) {
        // The bar fills the width, and contentPadding is applied before the fixed 48dp height.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .height(48.dp),
        ) {
            val (iconRef, titleRef) = createRefs()
            // The interaction source is remembered, so the ripple state is kept across
            // recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // The flag picks one of two ripple colour resources.
            val indicationColor = colorResource(
                id = if (leftIconDarkIndication) R.color.ripple_for_dark else R.color.ripple_for_light,
            )
            Image(
                painter = leftIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = 20.dp, color = indicationColor),
                        onClick = leftIconClick,
                    )
                    .constrainAs(iconRef) {
                        // Only the start is constrained, so the icon sits at the leading edge.
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.Fit,
                colorFilter = leftIconColorFilter,
            )

            Text(
                text = title,
                modifier = Modifier.constrainAs(titleRef) {
                    // The title is centred on the whole bar, whatever the icon's width.
                    centerTo(parent)
                },
                color = titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
