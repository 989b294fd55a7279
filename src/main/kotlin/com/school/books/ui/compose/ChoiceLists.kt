@file:JvmName("ChoiceLists")

package com.school.books.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.function.Consumer

/** Shows the choices as a list in the view; tapping one hands it to onClick. */
fun showChoices(view: ComposeView, choices: List<String>, onClick: Consumer<String>) = view.setContent {
    // LazyColumn composes only the rows on screen, so a long list stays cheap.
    LazyColumn {
        // clickable comes before padding, so the whole padded row takes the tap, not just the
        // text.
        items(choices) { choice ->
            BasicText(
                choice,
                Modifier.fillMaxWidth().clickable { onClick.accept(choice) }.padding(16.dp),
                style = TextStyle(fontSize = 20.sp),
            )
        }
    }
}

/** Shows one line of text in the view. */
fun showText(view: ComposeView, text: String) = view.setContent {
    // setContent replaces whatever the view showed before, including a choice list.
    BasicText(text, Modifier.padding(16.dp), style = TextStyle(fontSize = 18.sp))
}
