/*
 * Draws a fixed header strip: a gray, full-width, 80dp-tall row holding one white title, with no
 * parameters.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Banner() {
    // The height and width are set before the background, so the gray fills the whole sized row.
    Row(modifier = Modifier.height(80.dp).fillMaxWidth().background(Color.Gray),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {
        // The row centres the title vertically, and the 24dp padding sets it in from the left
        // edge.
        Text("Dome for our Home", modifier = Modifier.padding(24.dp), color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.Bold)
    }
}
