/*
 * Forwards to consultApi.getClosestReserve and returns whatever that suspending call yields.
 */
package com.miralio.project.selvolor.data.repository

suspend fun ConsultHolder.getClosestReserve() = consultApi.getClosestReserve()
