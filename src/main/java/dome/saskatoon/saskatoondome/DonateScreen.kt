/*
 * Builds a donation screen where one remembered boolean switches between a list of amount buttons
 * and a notice that the donation did not go through. A banner sits above both views and a
 * navigation bar sits below them. Every amount button sets the same flag, so the chosen amount is
 * never stored.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DonateScreen(NavigationToDomeScreen : () -> Unit, NavigationToVotingScreen : () -> Unit,
                 NavigationToPollsScreen : () -> Unit, NavigationToDonateScreen : () -> Unit) {
    // Set once any amount is chosen; switches to the notice screen
    var donation by remember { mutableStateOf(false) }
       // SpaceBetween pins the banner to the top and the navigation bar to the bottom, with the
       // middle content spaced between them.
       Column(
           modifier = Modifier
               .fillMaxSize()
               .background(color = Color.White),
           verticalArrangement = Arrangement.SpaceBetween,
           horizontalAlignment = Alignment.CenterHorizontally

       ) {
           Banner()
           // Plain remember keeps the flag across recompositions, but it starts over as false
           // whenever the screen leaves composition and comes back.
           if (!donation) {
               HeadingText("Donate Below:", "Our campaign is totally self funded")
               AppButton(text = "$20", onClick = { donation = true })
               AppButton(text = "$100", onClick = { donation = true })
               AppButton(text = "$500", onClick = { donation = true })
               AppButton(text = "$1000", onClick = { donation = true })
               AppButton(text = "$10,000", onClick = { donation = true })
           } else {
                   // The nested column makes the heading, spacer and Return button a single child,
                   // so the outer SpaceBetween does not spread them apart.
                   Column(
                   verticalArrangement = Arrangement.SpaceBetween,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   HeadingText("Donation Incomplete:", "The account you tried to donate to has been frozen by the Government of Canada.")
                   Spacer(Modifier.height(10.dp))
                   // Clearing the flag brings back the amount buttons.
                   AppButton("Return",onClick = {donation = false})


               }
           }
           // The four callbacks are passed through unchanged, and this screen never calls any of
           // them itself.
           NavigationBar(
               NavigationToDomeScreen = NavigationToDomeScreen,
               NavigationToVotingScreen = NavigationToVotingScreen,
               NavigationToPollsScreen = NavigationToPollsScreen,
               NavigationToDonateScreen = NavigationToDonateScreen
           )

       }
   }
