/*
 * Draws a fixed-height gray strip of four equal-sized buttons that pass navigation to callbacks
 * supplied by the caller. The composable holds no state; each click only invokes the matching
 * lambda, so the caller decides what each navigation does. An outer Column centers an inner Row,
 * and the Row spaces the buttons evenly across the full width.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The four lambdas map one-to-one, in parameter order, onto the buttons from left to right, and
 * each is called once per click.
 */
@Composable
fun NavigationBar(
    //add items here so that the corresponding navigation functions may be called in the on click calls.
    NavigationToDomeScreen: () -> Unit,
    NavigationToVotingScreen: () -> Unit,
    NavigationToPollsScreen: () -> Unit,
    NavigationToDonateScreen: () -> Unit,
) {
    // The Column and the Row share the same 80dp height, so the Row fills the Column exactly.
    Column (modifier = Modifier
        .height(80.dp)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally){
        // SpaceEvenly splits the leftover width into five equal gaps. For example, a 400dp width
        // minus four 80dp buttons leaves 80dp, which gives 16dp per gap.
        Row(
            modifier = Modifier
                .height(80.dp)
                .fillMaxWidth()
                .background(Color.Gray),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each button bears its word, with no content padding so that it fits in 80dp: Dome,
            // Voting, Polls, Donate, left to right. The Int passed to RoundedCornerShape is a
            // percent, giving 4dp corners on 80dp.
            OutlinedButton(
                onClick = { NavigationToDomeScreen() },
                modifier = Modifier
                    .background(Color.Gray, shape = RoundedCornerShape(5))
                    .width(80.dp)
                    .height(80.dp),
                shape = RoundedCornerShape(5),
                border = BorderStroke(5.dp, Color.Gray),
                contentPadding = PaddingValues(0.dp)
            ) { Text("Dome", color = Color.Black) }
            // The 5dp gray border matches the gray fill, so the outline blends in and only the
            // black label marks the button.
            OutlinedButton(
                onClick = { NavigationToVotingScreen() },
                modifier = Modifier
                    .background(Color.Gray, shape = RoundedCornerShape(5))
                    .width(80.dp)
                    .height(80.dp)
                    ,
                shape = RoundedCornerShape(5),
                border = BorderStroke(5.dp, Color.Gray),
                contentPadding = PaddingValues(0.dp)
            ) { Text("Voting", color = Color.Black) }
            // Nothing here tracks the current screen, so pressing a button while on that screen
            // calls its lambda again.
            OutlinedButton(
                onClick = { NavigationToPollsScreen() },
                modifier = Modifier
                    .background(Color.Gray, shape = RoundedCornerShape(5))
                    .width(80.dp)
                    .height(80.dp),
                shape = RoundedCornerShape(5),
                border = BorderStroke(5.dp, Color.Gray),
                contentPadding = PaddingValues(0.dp)
            ) { Text("Polls", color = Color.Black) }
            // Donate sits last, after the final even gap at the right edge.
            OutlinedButton(
                onClick = { NavigationToDonateScreen() },
                modifier = Modifier
                    .background(Color.Gray, shape = RoundedCornerShape(5))
                    .width(80.dp)
                    .height(80.dp),
                shape = RoundedCornerShape(5),
                border = BorderStroke(5.dp, Color.Gray),
                contentPadding = PaddingValues(0.dp)
            ) { Text("Donate", color = Color.Black) }
        }
    }
}
