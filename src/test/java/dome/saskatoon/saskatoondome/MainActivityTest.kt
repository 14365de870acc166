/*
 * Drives MainActivity under Robolectric and checks each screen's text, layout, colours and
 * navigation. Every test begins on the start screen that the compose rule launches, and most tap
 * "Home" to reach the dome screen, whose bottom bar switches between screens. Small helpers wrap
 * text lookups, back presses, scrolling and screenshots. The helper candidate() finds a voting
 * button by lining it up vertically with the candidate's name rather than by text. A selected
 * button is recognised by the content description "test", and the tests expect exactly one button
 * to carry it at a time.
 */
package dome.saskatoon.saskatoondome

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/**
 * Native graphics mode lets captureToImage render real pixels, which the banner and image colour
 * checks read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * These are expected ARGB values for captured pixels; toInt keeps the bit pattern of each Long
     * literal, so with an FF alpha byte the Int is negative, as toArgb also returns.
     */
    private val banner = 0xFF1E3A8A.toInt()
    private val banner2 = 0xFF14532D.toInt()
    private val polls = 0xFFC2410C.toInt()
    private val marked = hasContentDescription("test")

    private fun tap(text: String) = rule.onNodeWithText(text).performClick()

    private fun shows(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertIsDisplayed() }

    private fun gone(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertDoesNotExist() }

    /**
     * The back press runs on the UI thread so the dispatcher and its callbacks run on the main
     * thread.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    private fun centre(node: SemanticsNode) = node.boundsInRoot.center

    /**
     * onNode needs exactly one node with a scroll-to-index action, so each screen must have a
     * single scrollable list, which is scrolled until a node with the text exists.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    private fun pixels() = rule.onRoot().captureToImage().toPixelMap()

    /** Home, then the navigation bar's button for the screen. */
    private fun open(screen: String) {
        tap("Home")
        tap(screen)
    }

    /** The voting button on the candidate's row. */
    private fun candidate(name: String): SemanticsNodeInteraction {
        // Scrolling first makes sure the name is composed, so its bounds can be read.
        scrollTo(name)
        val y = centre(rule.onNodeWithText(name).fetchSemanticsNode()).y
        // This matches a clickable node whose centre is within 2 px of the name's centre y. For
        // example, with the name at y=310 a button at 311.5 matches but one at 312 does not.
        // onNode fails unless exactly one clickable node sits on that line, and because the
        // matcher is rebuilt on each call, positions are re-read after clicks.
        return rule.onNode(hasClickAction() and SemanticsMatcher("beside $name") { abs(centre(it).y - y) < 2f })
    }

    @Test
    fun startShowsTheKioskInTheTheme() {
        shows("Riverside Arena Front End Kiosk", "Kiosk Screen Design", "Home")
        val primary = lightColorScheme().primary.toArgb()
        assertEquals(primary, rule.activity.window.statusBarColor)
        assertEquals(primary, rule.activity.window.navigationBarColor)
        // A null actionBar means the window shows no framework action bar.
        assertNull(rule.activity.actionBar)
    }

    @Test
    fun homeOpensTheDomeScreen() {
        tap("Home")
        shows("Dome for our Home", "Build a Dome")
        gone("Home", "Kiosk Screen Design")
    }

    @Test
    fun domeScreenListsThePoliciesOnAlternateSidesOverTheirBanners() {
        tap("Home")
        val policies = listOf(
            "Build a Dome" to "We are going to build a dome over Saskatoon and make Regina pay for it.",
            "Economy" to "Lower taxes will be created due to sky ads.",
            "Transportation" to "Brand new ziplines to help people get across the city in seconds.",
            "Security" to "With a dome we will no longer need to worry about unidentified objects stealing our data.",
            "Green Policies" to "The Dome will be home to the best carbon capture technology the world has ever seen.",
            "Stabilization" to "One solid structure that will keep inflation down."
        )
        // The root width tells which half of the screen each title sits in.
        val width = rule.onRoot().fetchSemanticsNode().boundsInRoot.width
        policies.forEachIndexed { i, (title, desc) ->
            scrollTo(desc)
            shows(title, desc)
            val titleBounds = rule.onNodeWithText(title).fetchSemanticsNode().boundsInRoot
            val descBounds = rule.onNodeWithText(desc).fetchSemanticsNode().boundsInRoot
            assertTrue(title, titleBounds.bottom <= descBounds.top)
            // A title counts as left when its left gap is smaller than its right gap: with width
            // 400, left 20 and right 200, 20 < 200 gives true.
            val left = titleBounds.left < width - titleBounds.right
            assertEquals(title, i % 2 == 0, left)
            // The pixel at x=2 on the title's row must show banner behind a left title and banner2
            // behind a right one, checked on a screenshot taken after scrolling.
            assertEquals(title, if (left) banner else banner2, pixels()[2, titleBounds.center.y.toInt()].toArgb())
        }
    }

    @Test
    fun navigationBarOpensEachScreenAndBackReturns() {
        tap("Home")
        val buttons = listOf("Dome", "Voting", "Polls", "Donate")
        val lefts = buttons.map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.left }
        // The buttons must appear left to right in list order.
        assertEquals(lefts.sorted(), lefts)
        tap("Voting")
        shows("Practice Voting Below:")
        tap("Polls")
        shows("Latest Polling:")
        tap("Donate")
        shows("Donate Below:")
        // The repeat tap on Donate must add no back-stack entry; otherwise the first back would
        // stay on Donate.
        tap("Donate")
        back()
        shows("Latest Polling:")
        back()
        shows("Practice Voting Below:")
        tap("Dome")
        shows("Build a Dome")
    }

    @Test
    fun votingMarksOneCandidateAtATime() {
        open("Voting")
        shows("Practice Voting Below:")
        listOf("Don Atchison", "Cynthia Block", "Gord Wyant", "Cedar_Vale_42", "Cary Tarasoff").forEach {
            scrollTo(it)
            shows(it)
        }
        gone("Submit")
        // Clicking an unmarked candidate marks it and makes Submit appear.
        candidate("Gord Wyant").performClick()
        candidate("Gord Wyant").assert(marked)
        shows("Submit")
        candidate("Don Atchison").performClick()
        candidate("Don Atchison").assert(marked)
        candidate("Gord Wyant").assert(!marked)
        rule.onAllNodes(marked).assertCountEquals(1)
        // Clicking the marked candidate again clears the selection, which hides Submit.
        candidate("Don Atchison").performClick()
        rule.onAllNodes(marked).assertCountEquals(0)
        gone("Submit")
    }

    @Test
    fun submittingAVoteShowsItsResultAndBothButtonsStartANewRound() {
        open("Voting")
        // Each row lists a candidate, the result headline, its caption and the label of the button
        // that starts a new round.
        listOf(
            listOf("Cedar_Vale_42", "SUCCESS!!!", "Great job, keep practicing to ensure you're ready to vote.", "Practice Again"),
            listOf("Cary Tarasoff", "STOP THE COUNT", "A rigged election has stolen your vote. Keep Practicing.", "Try Again")
        ).forEach { (name, result, caption, again) ->
            candidate(name).performClick()
            tap("Submit")
            shows(result, caption)
            tap(again)
            shows("Practice Voting Below:")
            rule.onAllNodes(marked).assertCountEquals(0)
            gone("Submit")
        }
    }

    @Test
    fun pollsShowTheImageAndPurchaseNftTogglesItsLine() {
        open("Polls")
        shows("Latest Polling:", "Purchase NFT")
        // This passes only if some screenshot pixel equals polls exactly.
        assertTrue(pixels().buffer.contains(polls))
        gone("Bro just screenshot it")
        tap("Purchase NFT")
        shows("Bro just screenshot it")
        tap("Purchase NFT")
        gone("Bro just screenshot it")
    }

    @Test
    fun donatingShowsTheNoticeAndReturnBringsTheAmountsBack() {
        open("Donate")
        val amounts = arrayOf("$20", "$100", "$500", "$1000", "$10,000")
        shows("Donate Below:", "Our campaign is totally self funded", *amounts)
        // Tapping an amount swaps the whole list for the notice until Return is tapped.
        tap("$500")
        shows("Donation Incomplete:", "The account you tried to donate to has been frozen by the Government of Canada.", "Return")
        gone(*amounts)
        tap("Return")
        shows(*amounts)
        gone("Donation Incomplete:")
    }
}
