/*
 * Lays out a poll screen as a white full-height column: banner, heading, a full-width image, a
 * toggle button, a reply line and the navigation bar. The button flips one remembered flag, and
 * that flag alone picks which text is shown below it.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.saskatoondome.R

/**
 * The four callbacks are not used here; they are handed to NavigationBar in the same order.
 */
@Composable
fun PollsScreen(
        NavigationToDomeScreen: () -> Unit,
        NavigationToVotingScreen: () -> Unit,
        NavigationToPollsScreen: () -> Unit,
        NavigationToDonateScreen: () -> Unit
) {
    // remember keeps the flag across recompositions, starting at false whenever the screen enters
    // composition.
    var pressed by remember { mutableStateOf(false) }

    // SpaceBetween pushes Banner to the top and NavigationBar to the bottom, sharing leftover
    // height between children.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        Banner()
        HeadingText(
            text = "Latest Polling:",
            captionText = null
        )
        // The Box has no children, so its height comes from the paint modifier scaling the
        // drawable to the full width.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = 0.dp
                )
                .fillMaxWidth()
                .paint(
                    painterResource(id = R.drawable.polls),
                    contentScale = ContentScale.FillWidth
                ),
            contentAlignment = Alignment.CenterEnd
        ) {

        }
        // Each press inverts the flag, so a second press hides the reply again.
        AppButton(
            onClick = {
                pressed = !pressed
            },
            text = "Purchase NFT"
        )
        // Both branches emit a Text, so the column keeps the same children whether or not the
        // reply is showing.
        if (!pressed) {
            Text(
                text = "",
                fontSize = 22.sp,
            )

        } else {
            Text(
                text = "Bro just screenshot it",
                fontSize = 22.sp,
            )
        }
        NavigationBar(NavigationToDomeScreen, NavigationToVotingScreen, NavigationToPollsScreen, NavigationToDonateScreen)
    }
}
