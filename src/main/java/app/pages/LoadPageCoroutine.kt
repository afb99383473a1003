/*
 * Loads one page by index by forwarding to the view model's loader.
 */
package app.pages

internal suspend fun PagesViewModel.loadPage(index: Int) {
    loader.loadPage(index)
}
