package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.MemberViewModel

// Loads one page of 30 transactions for the user.
suspend fun getTransactionListPage(viewModel: MemberViewModel, userId: String, page: Int): Any {
    // Page size is fixed at 30; page is passed through unchanged.
    return viewModel.accountRepository.getApiService().getUserTrans(userId, 30, page)
}
