/*
 * Retrofit endpoint declarations, created through SixMarkPresenter.api(). Each call posts a
 * LotteryRecordRequest as the body and returns an Observable that sends nothing until it is
 * subscribed.
 */
package presenter;

import api.request.LotteryRecordRequest;
import app.bean.response.DataListBean;
import app.bean.response.DataResponse;
import app.bean.response.PageDataResponse;
import app.bean.response.ResultBean;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Six-mark lottery requests: issue and plays, draws, bets placed, rules.
 */
public interface SixMarkApi {
    @POST("/lottery-ns/lottery-six/init")
    Observable<ResultBean> getLotteryInfo(@Body LotteryRecordRequest params);

    @POST("/lottery-ns/lottery-six/issue-record")
    Observable<DataResponse> getIssueRecords(@Body LotteryRecordRequest params);

    @POST("/lottery-ns/lottery-six/bet-record")
    Observable<PageDataResponse> getBetRecords(@Body LotteryRecordRequest params);

    /**
     * RulesPresenter uses this one and casts the result to DataListBean.
     */
    @POST("/lottery-ns/lottery-six/rule")
    Observable<DataListBean> getRules(@Body LotteryRecordRequest params);
}
