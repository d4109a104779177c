/*
 * Fetches products by type and sends purchase or subscription receipts to the server for
 * verification. verifyPurchase and verifySubscribe take the same VerifyRequest and return the same
 * VerifyResult; only their paths differ.
 */
package api

import com.miralio.project.selvolor.data.billing.Product
import com.miralio.project.selvolor.data.billing.VerifyRequest
import com.miralio.project.selvolor.data.billing.VerifyResult
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BillingApi {


    /**
     * A null type drops the product_type parameter from the URL rather than sending an empty
     * value.
     */
    @DecodeErrorBody
    @GET("/v1/charge/getProducts")
    suspend fun getProducts(@Query("product_type") type: String?): ApiResult<SuccessResponse<List<Product>>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/charge/iab/verifyPurchase")
    suspend fun verifyPurchase(@Body verifyRequest: VerifyRequest): ApiResult<SuccessResponse<VerifyResult>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/charge/iab/verifySubscribe")
    suspend fun verifySubscribe(@Body verifyRequest: VerifyRequest): ApiResult<SuccessResponse<VerifyResult>, ErrorResponse<*>>

}
