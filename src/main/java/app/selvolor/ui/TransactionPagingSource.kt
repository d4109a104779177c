package app.selvolor.ui

import androidx.paging.PagingSource
import app.selvolor.coroutines.getTransactionListPage
import com.miralio.project.selvolor.data.SelvoLorPagingSource
import com.miralio.project.selvolor.data.account.TransactionRecordItem
import com.miralio.project.selvolor.viewmodels.MemberViewModel

/**
 * The user's transactions of one amount type (a QuestionType value), page by page.
 */
@Suppress("FunctionName")
fun TransactionPagingSource(viewModel: MemberViewModel, amountType: String): PagingSource<Int, TransactionRecordItem> =
    SelvoLorPagingSource { page -> getTransactionListPage(viewModel, amountType, page) }
