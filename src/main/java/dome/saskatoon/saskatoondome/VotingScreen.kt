/*
 * Lets the user pick one name from a fixed list, submit it, and then see a result page, all driven
 * by two remembered strings. vote holds the currently picked name, or the empty string when none
 * is picked. finalVote moves between noVote, goodVote and badVote, and only noVote shows the list.
 * Submitting sets finalVote from vote, and both result pages reset the two strings to bring the
 * list back. Banner sits above and NavigationBar below in every state.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.saskatoondome.R

@Composable
fun VotingScreen(
    NavigationToDomeScreen: () -> Unit,
    NavigationToVotingScreen: () -> Unit,
    NavigationToPollsScreen: () -> Unit,
    NavigationToDonateScreen: () -> Unit,
) {
    // The empty string means nothing is picked; it hides the Submit button and shows the Spacer in
    // its place.
    var vote by remember { mutableStateOf("") }
    // finalVote changes only through the Submit, Try Again and Practice Again lambdas, and it
    // selects which of the three branches below is drawn.
    var finalVote by remember { mutableStateOf("noVote") } //Possible values: noVote, goodVote, badVote
    // Remembered so the list is built once when the screen enters composition; its order is the
    // order in which the rows appear.
    val options by remember { mutableStateOf(listOf("Don Atchison", "Cynthia Block", "Gord Wyant", "Cedar_Vale_42", "Cary Tarasoff")) }

    // SpaceBetween pushes Banner to the top and NavigationBar to the bottom, with the current
    // branch's content between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Banner()

        if (finalVote == "noVote") {
            HeadingText("Practice Voting Below:", null)
            // weight(1f) gives the list the leftover height of the Column, so the submit row and
            // the navigation bar keep their space below it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(20.dp)
            ) {
                // Each name gets a row. Tapping the picked name again clears vote, and tapping
                // another name replaces it. Because vote is a single string, only the row equal to
                // it shows the filled circle.
                items(options) { option ->
                    Row(
                        modifier = Modifier.padding(horizontal = 40.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Toggles the selection of this option
                        val onOptionSelected = { vote = if (vote == option) "" else option }

                        // The OutlinedButton containing the selection marker
                        OutlinedButton(
                            onClick = onOptionSelected,
                            modifier = Modifier
                                .width(60.dp)
                                .height(60.dp),
                            border = BorderStroke(5.dp, Color.Gray)
                        ) {
                            // Show a filled circle if the option is selected
                            if (vote == option) {
                                Icon(
                                    painter = painterResource(id = R.drawable.baseline_circle_24),
                                    contentDescription = "test",
                                    tint = Color.Black
                                )
                            }
                        }
                        Text(
                            text = option,
                            modifier = Modifier.padding(20.dp),
                            color = Color.Black,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        ) } } }

            // The Submit row appears only once a name is picked.
            if (vote != ""){
                Row(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Lambda for "Submit"
                    val onSubmit = { finalVote = if (vote == "Cedar_Vale_42") "goodVote" else "badVote" }
                    // Only the exact string Cedar_Vale_42 gives goodVote; any other pick, for
                    // example Gord Wyant, gives badVote.
                    AppButton("Submit", onSubmit)
                }
            }else{
                Spacer(modifier = Modifier.height(68.dp)) //Blank space for when text isn't displayed anymore
                }
        } else if (finalVote == "badVote") {
            HeadingText(
                "STOP THE COUNT",
                "A rigged election has stolen your vote. Keep Practicing."
            )
            // Lambda for "Try Again"
            val onTryAgain = { finalVote = "noVote"; vote ="" }
            // Clears both strings, so the list reappears with no name marked.
            AppButton("Try Again", onTryAgain)
        } else {
            HeadingText(
                "SUCCESS!!!",
                "Great job, keep practicing to ensure you're ready to vote."
            )
            // This is the same reset as Try Again, reached from the success page.
            val onPractice = { finalVote = "noVote"; vote="" }
            AppButton("Practice Again", onPractice)
        }
        // Placed outside the branches, so navigation is shown in every voting state.
        NavigationBar(
            NavigationToDomeScreen,
            NavigationToVotingScreen,
            NavigationToPollsScreen,
            NavigationToDonateScreen
        )
    }
}
