/*
 * Draws an outlined button with a thick gray border and bold black text, passing each tap straight
 * to the caller's callback.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AppButton(text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        border = BorderStroke(5.dp, Color.Gray)
    ) {
        // The 12dp padding is added inside the button's own content area, so it enlarges the
        // button around the label.
        Text(text = text, modifier = Modifier.padding(12.dp), color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}
