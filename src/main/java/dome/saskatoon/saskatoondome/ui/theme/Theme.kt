/*
 * Wraps the given content in MaterialTheme, passing no colour scheme, typography or shapes, so the
 * library defaults apply.
 */
package dome.saskatoon.saskatoondome.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun FortinetFortiscanandroidTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
