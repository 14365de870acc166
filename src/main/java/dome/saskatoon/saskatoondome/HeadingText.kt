/*
 * Draws a bold, black 28sp title centred across the full width, with an optional 22sp caption
 * below it in the same column. When captionText is null the caption Text is skipped, so the column
 * holds only the title.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
fun HeadingText(text: String, captionText: String?) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = Color.Black,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        if (captionText != null) {
            // The caption has 20dp side padding so that a long caption wraps short of the screen
            // edges. The title has no such padding.
            Text(
                text = captionText,
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 0.dp),
                color = Color.Black,
                fontSize = 22.sp,
            )
        }
    }
}
