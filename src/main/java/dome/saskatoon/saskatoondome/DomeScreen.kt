/*
 * Builds a scrollable screen of campaign entries between a header and a bottom navigation row.
 * DomeScreen keeps a fixed list of six BannerItemInfo entries in remembered state and hands each
 * one to BannerItem. BannerItem draws a title over a banner image, with a fixed-height description
 * box beneath it, and picks the side and the image from the entry's type. The four navigation
 * callbacks are never invoked here; they go straight to NavigationBar in the order they arrive.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.saskatoondome.R

/**
 * The four callbacks are forwarded positionally, so reordering these parameters without matching
 * NavigationBar's order would wire buttons to the wrong screens.
 */
@Composable
fun DomeScreen(
    NavigationToDomeScreen: () -> Unit,
    NavigationToVotingScreen: () -> Unit,
    NavigationToPollsScreen: () -> Unit,
    NavigationToDonateScreen: () -> Unit
) {
    // remember keeps the same list across recompositions, and reads go through the state delegate,
    // so assigning a new list would recompose the LazyColumn with the new entries. Types alternate
    // 1, 2, 1, 2, 1, 2, so the titles zigzag left and right down the list.
    var bannerItems by remember {
        mutableStateOf(
            listOf(
                BannerItemInfo(
                    "Build a Dome",
                    "We are going to build a dome over Saskatoon and make Regina pay for it.",
                    1
                ), BannerItemInfo(
                    "Economy",
                    "Lower taxes will be created due to sky ads.",
                    2
                ), BannerItemInfo(
                    "Transportation",
                    "Brand new ziplines to help people get across the city in seconds.",
                    1
                ), BannerItemInfo(
                    "Security",
                    "With a dome we will no longer need to worry about unidentified objects " +
                            "stealing our data.",
                    2
                ), BannerItemInfo(
                    "Green Policies",
                    "The Dome will be home to the best carbon capture technology the world has " +
                            "ever seen.",
                    1
                ), BannerItemInfo(
                    "Stabilization",
                    "One solid structure that will keep inflation down.",
                    2
                )
            )
        )
    }
    // SpaceBetween places Banner at the top and NavigationBar at the bottom, with the weighted
    // list filling the space between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Banner()
        // weight(1f) gives the list only the height left after Banner and NavigationBar are
        // measured, so longer content scrolls inside that area instead of pushing the navigation
        // row down.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // No key is given, so entries are identified by their position in the list.
            items(bannerItems) { bannerItem ->
                bannerItem.apply {
                    // Passed positionally, so text, desc and type must stay in
                    // BannerItem's text, desc, type order.
                    BannerItem(text, desc, type)
                }
            }
        }
        NavigationBar(
            NavigationToDomeScreen,
            NavigationToVotingScreen,
            NavigationToPollsScreen,
            NavigationToDonateScreen
        )
    }
}

// Banner type 1 is laid out on the left with the first image; any other type on the right with the second.
@Composable
fun BannerItem(text: String, desc: String, type: Int) {
    // Only the exact value 1 takes this branch; 2, 0, negatives or any other number all fall to
    // the right-aligned layout.
    if (type == 1) {
        // The title is painted over the banner image, vertically centred and inset 24dp from the
        // start edge, in white bold 24sp for contrast with the image.
        Box(
            modifier = Modifier
                .padding(0.dp, vertical = 0.dp)
                .fillMaxWidth()
                .paint(
                    painterResource(R.drawable.banner),
                    contentScale = ContentScale.FillWidth
                ),
            contentAlignment = Alignment.CenterStart,
            content = {
                Text(
                    text,
                    modifier = Modifier.padding(
                        horizontal = (24.dp),
                        vertical = 0.dp
                    ),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        )
        // The fixed 100dp height gives every description area the same height whatever the text
        // length, so the entries keep an even rhythm down the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(Color.White),
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    desc,
                    modifier = Modifier.padding(
                        horizontal = (24.dp),
                        vertical = 0.dp
                    ),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        )
    } else {
        // This mirrors the type-1 layout, but uses the second banner image and CenterEnd, so the
        // title sits against the end edge.
        Box(
            modifier = Modifier
                .padding(0.dp, vertical = 0.dp)
                .fillMaxWidth()
                .paint(
                    painterResource(R.drawable.banner2),
                    contentScale = ContentScale.FillWidth
                ),
            contentAlignment = Alignment.CenterEnd,
            content = {
                Text(
                    text,
                    modifier = Modifier.padding(
                        horizontal = (24.dp),
                        vertical = 0.dp
                    ),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        )
        // TopEnd keeps the description on the same side as its title above. The extra zero padding
        // adds no space, so this box matches the type-1 description box in size.
        Box(
            modifier = Modifier
                .padding(0.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(100.dp)
                .background(Color.White)
            ,
            contentAlignment = Alignment.TopEnd,
            content = {
                Text(
                    desc,
                    modifier = Modifier.padding(
                        horizontal = (24.dp),
                        vertical = 0.dp
                    ),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        )
    }
}
