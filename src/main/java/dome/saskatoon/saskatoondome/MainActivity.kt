/*
 * Starts the app inside its theme, paints the system bars in the theme's primary colour, and shows
 * a kiosk landing screen until Home is pressed. Pressing Home sets a remembered flag that swaps
 * the whole content for MyApp. MyApp hosts a navigation graph of four screens, each given the same
 * four tab callbacks in dome, voting, polls, donate order. The flag is held with remember rather
 * than saved state, so recreating the activity, for example on rotation, resets it to false and
 * shows the kiosk again.
 */
package dome.saskatoon.saskatoondome

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dome.saskatoon.saskatoondome.ui.theme.FortinetFortiscanandroidTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme wrapper comes first, so MaterialTheme.colorScheme below reads the app's own
        // scheme.
        setContent {
            FortinetFortiscanandroidTheme {
                val systemUiController = rememberSystemUiController()
                val primaryColor = MaterialTheme.colorScheme.primary
                // SideEffect runs after every successful recomposition, so the bar colour is
                // reapplied from the current primary colour rather than set only once.
                SideEffect {
                    systemUiController.setSystemBarsColor(color = primaryColor)
                }
                // The kiosk shows until Home is tapped; then MyApp takes the whole screen.
                var home by remember { mutableStateOf(false) }
                if (home) MyApp() else Scaffold(modifier = Modifier.fillMaxSize()) {

                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ){
                        Column {

                            HeadingText(text = "Riverside Arena Front End Kiosk", captionText = null)

                            // Padding comes before background, so the 40dp top and bottom margins
                            // stay outside the white area. size(100.dp) after fillMaxWidth cannot
                            // shrink the width, which is already fixed by the incoming
                            // constraints. The box ends up full width and 100dp tall.
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 20.dp, vertical = 40.dp)
                                    .fillMaxWidth()
                                    .size(100.dp)
                                    .background(Color.White)

                            ) {
                                Text(text = "Kiosk Screen Design")
                            }



                            // Setting home to true triggers recomposition, and the if above then
                            // renders MyApp in place of this Scaffold.
                            Button(
                                onClick = { home = true },
                                modifier = Modifier
                                    .padding(horizontal = 5.dp, vertical = 0.dp)
                                    .fillMaxWidth()
                               ,
                            ) {
                                Text(text = "Home", fontSize = 17.sp)
                            }

                        }

                    }
                    }

                }
            }
        }
    }


@Composable
fun MyApp() {
    // The controller survives recompositions, and every navigation callback below closes over this
    // same instance.
    val navController = rememberNavController()

    Column() {
        // DomeScreen is the start destination, so MyApp opens on it right after Home is pressed.
        NavHost(navController = navController, startDestination = "DomeScreen") {

            // Each screen gets the four tab callbacks; its own tab is a no-op.
            composable("DomeScreen") {
                DomeScreen(
                    {},
                    { navController.navigate("VotingScreen") },
                    { navController.navigate("PollsScreen") },
                    { navController.navigate("DonateScreen") })
            }
            // Each navigate call pushes a new back stack entry, since no launchSingleTop or
            // popUpTo is given. Switching tabs back and forth therefore grows the stack, and Back
            // walks through earlier tabs.
            composable("VotingScreen") {
                VotingScreen(
                    { navController.navigate("DomeScreen") },
                    {},
                    { navController.navigate("PollsScreen") },
                    { navController.navigate("DonateScreen") }
                )
            }

            composable("PollsScreen") {
                PollsScreen(
                    { navController.navigate("DomeScreen") },
                    { navController.navigate("VotingScreen") },
                    {},
                    { navController.navigate("DonateScreen") }
                )
            }

            // The no-op callback sits in the fourth position here because Donate is the fourth tab
            // in the shared argument order.
            composable("DonateScreen") {
                DonateScreen(
                    { navController.navigate("DomeScreen") },
                    { navController.navigate("VotingScreen") },
                    { navController.navigate("PollsScreen") },
                    {}
                )
            }
        }
    }
}
