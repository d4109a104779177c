package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.MemberViewModel

// Loads one page of 30 transactions of one amount type (diamond, point).
suspend fun getTransactionListPage(viewModel: MemberViewModel, amountType: String, page: Int) =
    // Page size is fixed at 30; page is passed through unchanged.
    viewModel.accountRepository.accountApi.getUserTrans(amountType, 30, page)
