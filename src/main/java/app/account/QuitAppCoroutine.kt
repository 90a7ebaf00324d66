package app.account

internal suspend inline fun UserViewModel.quitApp() {
    try {
        api.logout()
    } catch (e: Exception) {
        // A failed logout request is ignored
    }
}
