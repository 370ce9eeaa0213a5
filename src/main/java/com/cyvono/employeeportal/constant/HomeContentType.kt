package com.cyvono.employeeportal.constant

/**
 * The home content lists; type is the path part of an item's page.
 */
enum class HomeContentType(val type: String) {
    Announcement("announcement"),
    Event("event")
}
