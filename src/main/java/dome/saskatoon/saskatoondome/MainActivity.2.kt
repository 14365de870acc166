package dome.saskatoon.saskatoondome

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController


@Composable
fun MyApp() {
    // rememberNavController keeps one controller across recompositions, so the back stack survives
    // them.
    val navController = rememberNavController()

    Column() {
        // Routes are plain strings. Each navigate target and the start destination must match a
        // composable route exactly, or navigation throws at runtime.
        NavHost(navController = navController, startDestination = "DomeScreen") {

            // Each screen gets the four tab callbacks; its own tab is a no-op.
            composable("DomeScreen") {
                // Callbacks are positional: Dome, Voting, Polls, Donate in every screen. Each
                // navigate pushes a new entry, so Back retraces earlier tabs.
                DomeScreen(
                    {},
                    { navController.navigate("VotingScreen") },
                    { navController.navigate("PollsScreen") },
                    { navController.navigate("DonateScreen") })
            }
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
