/*
 * Gson reads a project's JSON "id" and "project" name into two strings.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class ProjectResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("project")
    var project: String
)
