/*
 * Calls accountApi.deleteUserInfo with no arguments and returns its result unchanged.
 */
package com.miralio.project.selvolor.data.repository

suspend fun AccountRepository.deleteAccount() = accountApi.deleteUserInfo()
