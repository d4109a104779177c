/*
 * Checks the Moshi adapter for ErrorResponse with an Any payload. A body with error_code and
 * error_msg maps to errorCode and errorMsg with null data. A body lacking error_code is rejected
 * with JsonDataException rather than given a default.
 */
package com.miralio.project.selvolor.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter<ErrorResponse<Any>>(
        Types.newParameterizedType(ErrorResponse::class.java, Any::class.java)
    )

    @Test
    fun readsTheBackendErrorBody() {
        val error = adapter.fromJson("""{"error_code":40302,"error_msg":"not enough diamonds"}""")!!
        assertEquals(40302, error.errorCode)
        assertEquals("not enough diamonds", error.errorMsg)
        assertNull(error.data)
    }

    @Test(expected = JsonDataException::class)
    fun refusesABodyWithoutItsCode() {
        adapter.fromJson("""{"error_msg":"x"}""")
    }
}
