/*
 * Declares the app's HTTP endpoints as a Retrofit interface, grouped by module. Retrofit builds
 * the implementation: each method sends a POST to its annotated path, serializes any @Body
 * argument with the configured converter, and decodes the reply into the type inside the returned
 * RxJava Observable. Each Observable is cold, so nothing is sent until it is subscribed, and each
 * new subscription sends the request again. Methods without a parameter still POST, with an empty
 * body. Paths with a leading slash replace the base URL's path, while the five charge-ns/pay paths
 * have none and resolve beneath it.
 */
package api;

import com.quanelin.myframe.bean.IssueRecord;
import com.quanelin.myframe.bean.BankBindRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import model.LiveRuleResult;
import model.BankInfoResult;
import model.WithdrawalDetailResult;
import model.WithdrawalPasswordRequest;
import model.VipPayResult;
import model.VerificationCodeResult;
import model.RoutingListener;
import model.BalanceListResponse;
import model.RecommendDescResult;
import model.RegisterResult;
import model.BalanceInfo;
import model.GameDataListResult;
import model.SafeBoxRequest;
import model.LotteryBetRecordResult;
import model.GamePlatformResult;
import model.GameReportResult;
import model.CommonProblemsResult;
import model.LotteryIssueRecordResult;
import model.CodeFlowListResult;
import model.TradeTypesResult;
import model.IpResult;
import model.NoticeListResponse;
import model.LotteryOutInitResult;
import model.DiscountResult;
import model.DetailInfo;
import model.RechargeAccountPageResult;
import model.VipPayLoginResult;
import model.RechargeLogResult;
import model.BindCardListResult;
import model.WithdrawalOpenResult;
import model.BanksResult;
import model.ProblemList;
import model.PurchaseResponse;
import model.CodeCleanLogsResult;
import model.VipGiftInfoResult;
import model.GameTypesResult;
import model.LoginResult;
import model.GoldReceiptDetailResult;
import model.TypeGamesResult;
import model.RecommendRewardsLogsResult;
import model.OffloadSupportResult;
import model.CodeCleanDetailResult;
import model.ActionResult;
import model.UsdtListResult;
import model.AccountInfoResult;
import model.ProblemDetail;
import model.BaseEventData;
import model.ApiResponse2;
import model.RecommendUserLogResult;
import model.RecommendRewardsResult;
import model.GoldPayDetailResult;
import model.SecurityRechargeResult;
import model.HotDataResult;
import model.BetResult;
import model.LotteryOutIssueResult;
import model.BindCardGoldListResult;
import model.BankRechargeResult;
import model.GoldCustomerResult;
import model.HomeNoticeResult;
import model.RoomListResponse;
import model.ChannelListResult;
import model.InitResult;
import model.WaitersResult;
import model.AccountDetailResult;
import model.RecommendInfoResult;
import model.AccountInfo;
import model.ChildActionResult;
import model.ChessDiscountResult;
import model.TaskResult;
import model.ApiResponse;
import model.ApiError;
import model.UpdateCheckResult;
import model.BannerListResult;
import model.FollowListResult;

import wheel.WheelRuleResult;
import wheel.WheelClickResult;
import wheel.WheelPoolInfoResult;
import wheel.WheelPoolListResult;
import wheel.WheelPoolMembersResult;

import api.request.MountRequest;
import api.request.ContentTypeRequest;
import api.request.GuardConfigRequest;
import api.request.CardDrawRequest;
import api.request.HostBindRequest;
import api.request.PhoneVerifyRequest;
import api.request.CodePageRequest;
import api.request.TargetPageRequest;
import api.request.MoneyRangePageRequest;
import api.request.OrderRequest;
import api.request.TypeOnlyRequest;
import api.request.ToUserRequest;
import api.request.GuardMessageRequest;
import api.request.WheelRecordRequest;
import api.request.BetRequest;
import api.request.AnchorRecordRequest;
import api.request.MemberInfoRequest;
import api.request.GamePageRequest;
import api.request.IdOnlyRequest;
import api.request.PageRequest;
import api.request.LotteryPageRequest;
import api.request.WithdrawRequest;
import api.request.BetQueryRequest;
import api.request.GameTypeRequest;
import api.request.LoginRequest;
import api.request.DownloadTypeRequest;
import api.request.AppInfoRequest;
import api.request.MoneyEnumRecordRequest;
import api.request.BankCardRequest;
import api.request.IdRequest;
import api.request.GameTypeTimeRequest;
import api.request.UserProfileRequest;
import api.request.BankRechargeRequest;
import api.request.RechargeOrderRequest;
import api.request.BoxPassRequest;
import api.request.AddAccountRequest;
import api.request.PlatformRequest;
import api.request.LotteryRecordRequest;
import api.request.GuardBuyRequest;
import api.request.PageRequest2;
import api.request.RoomRequest;
import api.request.FilmSearchRequest;
import api.request.TokenRequest;
import request.ComplaintRequest;
import request.VipDepositRequest;
import api.request.RechargeRecordRequest;
import request.SecurityRechargeRequest;

import live.RankListResponse;
import live.PropListResponse;
import live.BaseLoadingDialog;
import live.FollowListResponse;
import live.BaccaratIssueInfo;
import live.BaccaratBetResult;
import live.HostInfoResult;
import live.PoolRotateResult;
import live.GameListData;
import live.ClassifyListResult;
import live.WheelHistoryResult;
import live.GuardRankResult;
import live.GuardConfigListResult;
import live.BlacklistPageResult;
import live.SkinRotateResult;
import live.LotteryListResult;
import live.AnalyseData;
import live.PayDeductResult;
import live.RecordData;

import checkin.BalanceBean;

import request.MsgTestRequest;

/**
 * 全部接口，按模块划分：app/user/lottery/chat/guard/order/live/wheel
 */
public interface ApiService {

    // ========== APP模块 ==========

    /**
     * 应用初始化
     * @return 包含应用配置信息的响应
     */
    @POST("/api/app/android/init")
    Observable<InitResult> initApp();

    /**
     * 获取IP地址信息
     * @return IP地址信息
     */
    @POST("/api/app/android/getIP")
    Observable<IpResult> getIp();

    /**
     * 获取验证码
     * @param params 请求参数
     * @return 验证码发送结果
     */
    @POST("/api/app/android/getCode")
    Observable<VerificationCodeResult> getVerificationCode(@Body DownloadTypeRequest params);

    /**
     * 用户注册
     * @param params 注册参数
     * @return 注册结果
     */
    @POST("/api/app/android/register")
    Observable<RegisterResult> register(@Body MemberInfoRequest params);

    /**
     * 安装上报
     * @param params 上报参数
     * @return 上报结果
     */
    @POST("/api/app/android/install")
    Observable<RegisterResult> reportInstall(@Body AppInfoRequest params);


    // ========== 用户模块 ==========

    /**
     * 绑定手机号
     * @param data 包含手机号和验证码等信息
     * @return 绑定结果
     */
    @POST("/platform-ns/v1.0/bindMobile")
    Observable<DiscountResult> bindMobile(@Body LoginRequest data);

    /**
     * 手机号登录（平台）
     * @param data 登录数据
     * @return 登录结果
     */
    @POST("/platform-ns/v1.0/login-phone")
    Observable<LoginResult> loginByPhone(@Body LoginRequest data);

    /**
     * 设备登录
     * @param data 设备登录数据
     * @return 登录结果
     */
    @POST("/platform-ns/v1.0/login-device")
    Observable<LoginResult> loginDevice(@Body LoginRequest data);

    /**
     * 检查更新
     * @return 更新信息
     */
    @POST("/platform-ns/v1.0/check-update")
    Observable<UpdateCheckResult> checkUpdate();

    /**
     * 获取账变记录
     * @param params 分页参数
     * @return 账变记录列表
     */
    @POST("/platform-ns/v1.0/member/account-detail")
    Observable<AccountDetailResult> getAccountDetail(@Body MoneyEnumRecordRequest params);

    /**
     * 获取账户信息
     * @return 用户账户信息
     */
    @POST("/platform-ns/v1.0/member/accountInfo")
    Observable<AccountInfoResult> getAccountInfo();

    /**
     * 获取余额
     * @return 余额信息
     */
    @POST("/platform-ns/v1.0/balance")
    Observable<BalanceListResponse> getBalance();

    /**
     * 交易类型
     * @return 交易类型列表
     */
    @POST("/platform-ns/v1.0/member/tradeTypes")
    Observable<TradeTypesResult> getTradeTypes();

    /**
     * 绑定结算卡
     * @return 绑定结果
     */
    @POST("/platform-ns/v1.0/member/bind-card")
    Observable<DiscountResult> bindCard(@Body BankCardRequest params);

    /**
     * 获取已绑定银行卡列表
     * @return 银行卡列表
     */
    @POST("/platform-ns/v1.0/member/bind-card-list")
    Observable<BindCardListResult> getBindCardList();

    /**
     * 设置绑定银行卡
     * @return 设置结果
     */
    @POST("/platform-ns/v1.0/member/bind-card-set")
    Observable<DiscountResult> setBindCard(@Body IdRequest params);

    /**
     * 绑卡提示
     * @return 提示信息
     */
    @POST("/platform-ns/v1.0/bind-card-hint")
    Observable<BankInfoResult> getBindCardHint();

    /**
     * 获取额度信息
     * @return 额度信息
     */
    @POST("/platform-ns/v1.0/member/money")
    Observable<BaccaratBetResult> getMemberMoney();

    /**
     * 获取代理信息
     * @return 代理数据
     */
    @POST("/platform-ns/v1.0/recommend-info")
    Observable<RecommendInfoResult> getRecommendInfo();

    /**
     * 推荐用户记录
     * @return 推荐用户记录
     */
    @POST("/platform-ns/v1.0/recommend-user-log")
    Observable<RecommendUserLogResult> getRecommendUserLog(@Body CodePageRequest params);

    /**
     * 会员签到
     * @return 签到结果
     */
    @POST("/platform-ns/v1.0/sign")
    Observable<BalanceBean> sign();

    /**
     * 获取用户基本数据
     * @return 用户数据
     */
    @POST("/platform-ns/v1.0/member/detail")
    Observable<ApiResponse2> getMemberDetail();

    /**
     * 优惠是否可以领取
     * @return 是否可以领取
     */
    @POST("/platform-ns/v1.0/member/check-vip-gift")
    Observable<DiscountResult> checkVipGift(@Body ContentTypeRequest params);

    /**
     * VIP礼包信息
     * @return 礼包信息
     */
    @POST("/platform-ns/v1.0/member/vip-gift-info")
    Observable<VipGiftInfoResult> getVipGiftInfo();

    /**
     * 洗码
     * @return 洗码结果
     */
    @POST("/platform-ns/v1.0/member/code-clean")
    Observable<CodeCleanDetailResult> cleanCode();

    /**
     * 游戏平台
     * @return 游戏平台列表
     */
    @POST("/platform-ns/v1.0/game-platform")
    Observable<GamePlatformResult> getGamePlatform(@Body IdOnlyRequest params);

    /**
     * 游戏类型信息
     * @return 游戏类型信息
     */
    @POST("/platform-ns/v1.0/game-typeList")
    Observable<RoutingListener> getGameTypeList();

    /**
     * 游戏类型
     * @return 游戏类型
     */
    @POST("/platform-ns/v1.0/game-types")
    Observable<GameTypesResult> getGameTypes();

    /**
     * 游戏类型列表
     * @return 游戏类型列表
     */
    @POST("/platform-ns/v1.0/type-games")
    Observable<TypeGamesResult> getTypeGames(@Body IdOnlyRequest params);

    /**
     * 查询本期盈亏
     * @return 盈亏数据
     */
    @POST("/platform-ns/v1.0/member/game-report")
    Observable<GameReportResult> reportGame(@Body GameTypeTimeRequest params);

    /**
     * 查询打码流水
     * @return 流水数据
     */
    @POST("/platform-ns/v1.0/member/code-flow-list")
    Observable<CodeFlowListResult> getCodeFlowList(@Body TargetPageRequest params);

    /**
     * 游戏数据列表
     * @return 游戏数据
     */
    @POST("/platform-ns/v1.0/member/game-data-list")
    Observable<GameDataListResult> getGameDataList(@Body GamePageRequest params);

    /**
     * 客服列表
     * @return 客服信息
     */
    @POST("/platform-ns/v1.0/waiters")
    Observable<WaitersResult> getWaiters(@Body TypeOnlyRequest params);

    /**
     * 修改用户信息
     * @return 修改结果
     */
    @POST("/platform-ns/v1.0/member/update")
    Observable<DiscountResult> updateMember(@Body UserProfileRequest params);

    /**
     * 热门数据
     * @return 热门数据
     */
    @POST("/platform-ns/v1.0/hot-data")
    Observable<HotDataResult> getHotData();

    /**
     * 返水来源记录
     * @return 返水记录
     */
    @POST("/platform-ns/v1.0/recommend-rewards-logs")
    Observable<RecommendRewardsLogsResult> getRecommendRewardsLogs(@Body TargetPageRequest params);

    /**
     * 查询银行卡类型
     * @return 银行列表
     */
    @POST("/platform-ns/v1.0/banks")
    Observable<BanksResult> getBanks();

    /**
     * 银行卡充值
     * @return 充值结果
     */
    @POST("/platform-ns/v1.0/member/bank-card-recharge")
    Observable<BankRechargeResult> rechargeBankCard(@Body BankRechargeRequest params);

    /**
     * 充值记录
     * @return 充值记录列表
     */
    @POST("/platform-ns/v1.0/member/recharge-log")
    Observable<RechargeLogResult> getRechargeLog(@Body RechargeRecordRequest params);

    /**
     * 解绑银行卡
     * @return 解绑结果
     */
    @POST("/platform-ns/v1.0/member/bind-card-cancel")
    Observable<DiscountResult> cancelBindCard(@Body IdOnlyRequest params);

    /**
     * 绑定银行卡提现
     * @return 提现申请结果
     */
    @POST("/platform-ns/v1.0/member/bank-card-withdraw")
    Observable<DiscountResult> withdrawBankCard(@Body WithdrawRequest params);

    /**
     * USDT列表
     * @return USDT列表
     */
    @POST("/platform-ns/v1.0/pay/usdt-list")
    Observable<UsdtListResult> getUsdtList();

    /**
     * USDT充值
     * @return 充值结果
     */
    @POST("/platform-ns/v1.0/pay/usdt-recharge")
    Observable<DiscountResult> rechargeUsdt(@Body RechargeOrderRequest params);

    /**
     * 获取银行列表
     * @return 银行列表
     */
    @POST("/platform-ns/v1.0/bank-list")
    Observable<ApiError> getBankList();

    /**
     * 保险箱开关状态
     * @return 开关状态
     */
    @POST("/platform-ns/v1.0/member/box-isopen")
    Observable<BalanceInfo> getBoxOpenStatus();

    /**
     * 设置保险箱密码
     * @return 设置结果
     */
    @POST("/platform-ns/v1.0/member/box-setpass")
    Observable<DiscountResult> setBoxPassword(@Body BoxPassRequest params);

    /**
     * 一键转入
     * @return 转入结果
     */
    @POST("/platform-ns/v1.0/member/box-add")
    Observable<AccountInfo> addMemberBox(@Body AddAccountRequest params);

    /**
     * 保险箱一键转出
     * @return 转出结果
     */
    @POST("/platform-ns/v1.0/member/box-account")
    Observable<AccountInfo> getBoxAccount(@Body BoxPassRequest params);

    /**
     * 常见问题
     * @return 问题列表
     */
    @POST("/platform-ns/v1.0/message/member/common-problems")
    Observable<CommonProblemsResult> getCommonProblems(@Body TargetPageRequest params);

    /**
     * 系统通知
     * @return 系统通知列表
     */
    @POST("/platform-ns/v1.0/message/systemNotice")
    Observable<NoticeListResponse> getSystemNotice();

    /**
     * 首页公告
     * @return 公告列表
     */
    @POST("/platform-ns/v1.0/message/homeNotice")
    Observable<HomeNoticeResult> getHomeNotice();

    /**
     * 轮播图
     * @return 轮播图列表
     */
    @POST("/platform-ns/v1.0/message/banners")
    Observable<BannerListResult> getBanners();

    /**
     * 修改提现密码
     * @return 修改结果
     */
    @POST("/platform-ns/v1.0/member/Withdrawalpass")
    Observable<DiscountResult> setWithdrawalPassword(@Body WithdrawalPasswordRequest params);

    /**
     * 提现开关
     * @return 开关状态
     */
    @POST("/platform-ns/v1.0/member/Withdrawal-isopen")
    Observable<WithdrawalOpenResult> getWithdrawalOpenStatus();

    /**
     * 查询提现记录
     * @return 提现记录列表
     */
    @POST("/platform-ns/v1.0/member/withdraw-log")
    Observable<WithdrawalDetailResult> getWithdrawLog(@Body TargetPageRequest params);

    /**
     * 注册推荐规则
     * @return 推荐规则描述
     */
    @POST("/platform-ns/v1.0/recommend-desc")
    Observable<RecommendDescResult> getRecommendDesc();

    /**
     * 推荐奖励
     * @return 奖励数据
     */
    @POST("/platform-ns/v1.0/recommend-rewards")
    Observable<RecommendRewardsResult> getRecommendRewards();

    /**
     * 洗码量
     * @return 洗码量数据
     */
    @POST("/platform-ns/v1.0/member/code-clean-detail")
    Observable<CodeCleanDetailResult> getCodeCleanDetail();

    /**
     * 洗码量日志
     * @return 洗码量日志
     */
    @POST("/platform-ns/v1.0/member/code-clean-logs")
    Observable<CodeCleanLogsResult> getCodeCleanLogs(@Body TargetPageRequest params);

    /**
     * 退出游戏
     */
    @POST("/platform-ns/v1.0/esc")
    Observable<DiscountResult> escape(@Body PlatformRequest params);

    /**
     * 加入游戏
     */
    @POST("/platform-ns/v1.0/join_game")
    Observable<ApiResponse> joinGame(@Body IdOnlyRequest params);

    /**
     * 活动类型
     */
    @POST("/platform-ns/v1.0/activity/types")
    Observable<ChildActionResult> getActivityTypes();

    /**
     * Activity details: posts the IdOnlyRequest body and decodes the reply as ChessDiscountResult.
     * This call and the two quest calls below all take IdOnlyRequest as their body type. One
     * request object can therefore be built and passed to each of them, since Retrofit serializes
     * it only when a request is actually sent. Each call is independent and nothing is cached, so
     * calling this twice and subscribing to both Observables sends two separate requests to
     * activity/info.
     */
    @POST("/platform-ns/v1.0/activity/info")
    Observable<ChessDiscountResult> getActivityInfo(@Body IdOnlyRequest params);

    /**
     * Quest information: posts the same IdOnlyRequest body type as getActivityInfo, but to
     * activity/quest-info, and decodes the reply as TaskResult instead of ChessDiscountResult.
     * Which type the response is mapped into depends only on this declared return type. If the
     * reply's shape changes, it is TaskResult that must change to match, and getActivityInfo is
     * unaffected.
     */
    @POST("/platform-ns/v1.0/activity/quest-info")
    Observable<TaskResult> getQuestInfo(@Body IdOnlyRequest params);

    /**
     * Claim a quest reward: unlike the read calls beside it, this request changes state on the
     * server. Every subscription to the returned Observable posts the body again, so resubscribing
     * or adding a retry operator sends a further claim request. Subscribe once per user action.
     * With a plain body type such as DiscountResult, a non-2xx HTTP status arrives through onError
     * as an HttpException instead of as a decoded DiscountResult. DiscountResult is also the reply
     * type of many other write calls here, such as bindCard and setBoxPassword.
     */
    @POST("/platform-ns/v1.0/activity/quest-reward")
    Observable<DiscountResult> claimQuestReward(@Body IdOnlyRequest params);

    @POST("/platform-ns/v1.0/activity/quest-types")
    Observable<ActionResult> getQuestTypes();


    // ========== 充值模块 ==========

    /**
     * VIP充值登录
     * @return 登录结果
     */
    @POST("charge-ns/pay/vipPayLogin")
    Observable<VipPayLoginResult> vipPayLogin();

    /**
     * VIP充值
     * @return 充值结果
     */
    @POST("charge-ns/pay/vipPayDeposit")
    Observable<VipPayResult> vipPayDeposit(@Body VipDepositRequest params);

    /**
     * 充值渠道列表
     * @return 渠道列表
     */
    @POST("charge-ns/pay/security/channelList")
    Observable<ChannelListResult> getChannelList(@Body GameTypeRequest params);

    /**
     * 充值类型列表
     * @return 类型列表
     */
    @POST("charge-ns/pay/security/typeList")
    Observable<SafeBoxRequest> getSecurityTypeList();

    /**
     * 充值
     * @return 充值结果
     */
    @POST("charge-ns/pay/security/recharge")
    Observable<SecurityRechargeResult> securityRecharge(@Body SecurityRechargeRequest params);

    /**
     * 代理充值账户
     * @return 账户分页数据
     */
    @POST("/charge-ns/pay-agent-recharge/security/rechargeAccountPage")
    Observable<RechargeAccountPageResult> getRechargeAccountPage();


    // ========== 彩票模块 ==========

    /**
     * 回本模式
     * @return 回本模式数据
     */
    @POST("/lottery-ns/lottery-out/issue")
    Observable<LotteryOutIssueResult> getLotteryOutIssue(@Body LotteryRecordRequest params);

    /**
     * 彩票开奖历史
     * @return 开奖历史数据
     */
    @POST("/lottery-ns/lottery-out/issue-record")
    Observable<LotteryIssueRecordResult> getLotteryOutIssueRecord(@Body LotteryRecordRequest params);

    /**
     * 彩票初始化
     * @return 初始化数据
     */
    @POST("/lottery-ns/lottery-out/init")
    Observable<LotteryOutInitResult> initLotteryOut(@Body LotteryRecordRequest params);

    /**
     * 回本模式押注
     * @return 押注结果
     */
    @POST("/lottery-ns/lottery-out/bet")
    Observable<BetResult> placeOutBet(@Body BetRequest params);

    /**
     * 游戏记录
     * @return 游戏记录列表
     */
    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<LotteryBetRecordResult> getLotteryOutBetRecord(@Body LotteryRecordRequest params);

    /**
     * 记录列表
     * @return 游戏记录数据
     */
    @POST("/lottery-ns/lottery-live/list-record")
    Observable<OffloadSupportResult> getLotteryListRecord();

    /**
     * 极速模式玩法规则
     * @return 玩法规则数据
     */
    @POST("/lottery-ns/lottery-live/rule")
    Observable<LiveRuleResult> getLotteryLiveRule(@Body LotteryRecordRequest params);

    /**
     * 极速模式开奖结果
     * @return 开奖结果数据
     */
    @POST("/lottery-ns/lottery-live/issue")
    Observable<AnalyseData> getLotteryLiveIssue(@Body BetQueryRequest params);

    /**
     * 极速模式获取进入房间信息
     * @return 房间信息
     */
    @POST("/lottery-ns/lottery-live/init")
    Observable<BaccaratIssueInfo> initLotteryLive(@Body BetQueryRequest params);

    /**
     * 极速模式投注
     * @return 投注结果
     */
    @POST("/lottery-ns/lottery-live/bet")
    Observable<BaccaratBetResult> placeLiveBet(@Body BetQueryRequest params);

    /**
     * 极速模式获取投注记录
     * @return 投注记录
     */
    @POST("/lottery-ns/lottery-live/bet-record")
    Observable<GameListData> getLiveBetRecord(@Body BetQueryRequest params);

    /**
     * 彩票列表
     */
    @POST("/lottery-ns/lottery-live/list")
    Observable<LotteryListResult> getLotteryLiveList();

    /**
     * Posts to the same lottery-live/rule path as getLotteryLiveRule. That method sends a
     * LotteryRecordRequest body and decodes LiveRuleResult; this one sends a BetQueryRequest body
     * and decodes RecordData. Retrofit allows any number of methods on one path. The body that is
     * serialized and the type the reply is parsed into are chosen by which method the caller
     * invokes, not by the URL. Changing either method's types therefore leaves the other
     * untouched, and the server sees only the fields that the chosen request object serializes.
     */
    @POST("/lottery-ns/lottery-live/rule")
    Observable<RecordData> getLotteryLiveRuleDetail(@Body BetQueryRequest params);

    /**
     * Issue records for the lottery-live service, decoded as BaseEventData from a BetQueryRequest
     * body. This path is separate from lottery-out/issue-record, which getLotteryOutIssueRecord
     * calls with its own request and result types, so the two modes never share a reply type. The
     * next method posts to this same path with the same reply type.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<BaseEventData> getLiveIssueRecord(@Body BetQueryRequest params);

    /**
     * Same lottery-live/issue-record path and the same BaseEventData reply type as
     * getLiveIssueRecord, but the body is a LotteryPageRequest. The request the server receives
     * differs only in the fields each body class serializes. Callers choose between the two
     * methods by which request object they have built; the decoded result type is identical either
     * way.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<BaseEventData> getLiveIssueRecordPage(@Body LotteryPageRequest params);


    // ========== 聊天模块 ==========

    /**
     * 站内消息
     * @return 消息数据
     */
    @POST("/platform-ns/v1.0/message/onSite")
    Observable<DetailInfo> getOnSiteMessages();

    /**
     * 弹幕群发
     * @return 群发结果
     */
    @POST("/live-ns/deal/group_msg")
    Observable<DiscountResult> sendGroupMessage(@Body GuardMessageRequest params);

    /**
     * 弹出消息
     * @return 消息结果
     */
    @POST("/live-ns/deal/popMsg")
    Observable<BaccaratBetResult> getPopMessage(@Body GuardMessageRequest params);

    /**
     * 测试接口
     * @return 测试结果
     */
    @POST("/live-ns/deal/msg_test")
    Observable<DiscountResult> msgTest(@Body MsgTestRequest params);

    /**
     * 设置空闲用户
     * @return 设置结果
     */
    @POST("/platform-ns/v1.0/idle")
    Observable<DiscountResult> setIdle(@Body LoginRequest params);

    /**
     * 弹出道具
     * @return 道具数据
     */
    @POST("/live-ns/deal/pop_prop")
    Observable<BaccaratBetResult> popProp(@Body GuardBuyRequest params);


    // ========== 守护模块 ==========

    /**
     * 守护排行榜
     * @return 守护排行榜数据
     */
    @POST("/live-ns/guardconfig/rankContribution")
    Observable<GuardRankResult> getGuardRankContribution(@Body PageRequest2 params);

    /**
     * 守护配置列表
     * @return 守护配置列表
     */
    @POST("/live-ns/guardconfig/getGuardConfigList")
    Observable<GuardConfigListResult> getGuardConfigList();

    /**
     * 获取主播名片信息
     * @return 主播名片数据
     */
    @POST("/live-ns/deal/getHostCarte")
    Observable<IssueRecord> getHostCarte(@Body com.quanelin.myframe.bean.parme.HostCarteRequest params);

    /**
     * 购买守护配置
     * @return 购买结果
     */
    @POST("/live-ns/guardconfig/buyGuardConfig")
    Observable<PurchaseResponse> buyGuardConfig(@Body GuardConfigRequest params);


    // ========== 订单模块 ==========

    /**
     * 申请买入
     * @return 买入结果
     */
    @POST("/gold-market/order/gold-pay")
    Observable<ProblemList> payGold(@Body WithdrawRequest params);

    /**
     * 锁定金额
     * @return 锁定结果
     */
    @POST("/gold-market/order/gold-lock")
    Observable<ProblemList> lockGold(@Body OrderRequest params);

    /**
     * 提交回执
     * @return 回执提交结果
     */
    @POST("/gold-market/order/gold-receipt")
    Observable<ProblemList> receiveGold(@Body OrderRequest params);

    /**
     * 交易明细
     * @return 交易明细列表
     */
    @POST("/gold-market/order/gold-list")
    Observable<ProblemDetail> getGoldList(@Body MoneyRangePageRequest params);

    /**
     * 绑定方式
     * @return 绑定方式列表
     */
    @POST("/gold-market/order/member/bind-card-list")
    Observable<BindCardGoldListResult> getGoldBindCardList();

    /**
     * 申请卖出
     * @return 卖出结果
     */
    @POST("/gold-market/order/gold-withdraw")
    Observable<ProblemList> withdrawGold(@Body WithdrawRequest params);

    /**
     * 客服
     * @return 客服信息
     */
    @POST("/gold-market/order/gold-customer")
    Observable<GoldCustomerResult> getGoldCustomer();

    /**
     * 平台验证
     * @return 验证结果
     */
    @POST("/live-ns/phone/plat-verify")
    Observable<DiscountResult> verifyPlatform(@Body PhoneVerifyRequest params);

    /**
     * 交易单详情(买)
     * @return 买详情
     */
    @POST("/gold-market/order/gold-pay-detail")
    Observable<GoldPayDetailResult> getGoldPayDetail(@Body OrderRequest params);

    /**
     * 交易单详情(卖)
     * @return 卖详情
     */
    @POST("/gold-market/order/gold-receipt-detail")
    Observable<GoldReceiptDetailResult> getGoldReceiptDetail(@Body OrderRequest params);


    // ========== 直播模块 ==========

    /**
     * 简要视频信息
     * @return 视频数据
     */
    @POST("/live-ns/index/get-simple-video")
    Observable<BaseLoadingDialog> getSimpleVideo(@Body RoomRequest params);

    /**
     * 直播数据
     * @return 直播数据
     */
    @POST("/live-ns/index/user_video_async")
    Observable<BaseLoadingDialog> getUserVideoAsync(@Body RoomRequest params);

    /**
     * 直播影片列表
     * @return 影片列表
     */
    @POST("/live-ns/index/getVideoList")
    Observable<RoomListResponse> getVideoList(@Body FilmSearchRequest params);

    /**
     * 分类
     * @return 分类列表
     */
    @POST("/live-ns/index/classfy-list")
    Observable<ClassifyListResult> getClassifyList();

    /**
     * 视频通道扣费
     * @return 扣费结果
     */
    @POST("/live-ns/payVideo/livePayDeduct")
    Observable<PayDeductResult> deductLivePay(@Body RoomRequest params);

    /**
     * 首充坐骑信息
     * @return 坐骑信息
     */
    @POST("/live-ns/mount/firstRcMountInfo")
    Observable<BankBindRequest> getFirstRcMountInfo();

    /**
     * 购买坐骑
     * @return 购买结果
     */
    @POST("/live-ns/mount/buyMount")
    Observable<BaccaratBetResult> buyMount(@Body MountRequest params);

    /**
     * 道具列表
     * @return 道具列表
     */
    @POST("/live-ns/prop/listProp")
    Observable<PropListResponse> listProps(@Body MountRequest params);

    /**
     * 坐骑列表
     * @return 坐骑列表
     */
    @POST("/live-ns/mount/list")
    Observable<PropListResponse> getMountList();

    /**
     * 更换使用的坐骑
     * @return 更换结果
     */
    @POST("/live-ns/mount/updateUse")
    Observable<DiscountResult> updateMountUse(@Body MountRequest params);

    /**
     * 领取坐骑
     * @return 领取结果
     */
    @POST("/live-ns/mount/receive")
    Observable<DiscountResult> receiveMount(@Body MountRequest params);

    /**
     * 收益排行榜
     * @return 排行榜数据
     */
    @POST("/live-ns/rank/rprofit")
    Observable<RankListResponse> getProfitRank(@Body AnchorRecordRequest params);

    /**
     * 贡献排行榜
     * @return 排行榜数据
     */
    @POST("/live-ns/rank/contribution")
    Observable<RankListResponse> getContributionRank(@Body AnchorRecordRequest params);

    /**
     * 消费排行榜
     * @return 排行榜数据
     */
    @POST("/live-ns/rank/consumption")
    Observable<RankListResponse> getConsumptionRank(@Body AnchorRecordRequest params);

    /**
     * 提交投诉
     * @return 提交结果
     */
    @POST("/live-ns/liveComplaint/insertComplaintInfo")
    Observable<DiscountResult> insertComplaint(@Body ComplaintRequest params);

    /**
     * 关注主播
     * @return 关注结果
     */
    @POST("/live-ns/user_center/newfollow")
    Observable<HostInfoResult> followHost(@Body ToUserRequest params);

    /**
     * 主播信息
     * @return 主播信息
     */
    @POST("/live-ns/user_center/hostInfo")
    Observable<HostInfoResult> getHostInfo(@Body ToUserRequest params);

    /**
     * 黑名单
     * @return 黑名单列表
     */
    @POST("/live-ns/liveofficer/pageBlack")
    Observable<BlacklistPageResult> pageBlack(@Body HostBindRequest params);

    /**
     * 加入黑名单
     * @return 结果
     */
    @POST("/live-ns/liveofficer/addblack")
    Observable<DiscountResult> addblack(@Body HostBindRequest params);

    /**
     * 取消黑名单
     * @return 结果
     */
    @POST("/live-ns/liveofficer/cancelblack")
    Observable<DiscountResult> cancelblack(@Body HostBindRequest params);

    // ========== 转盘相关 ==========

    /**
     * 获取转盘规则
     * @return 转盘规则
     */
    @POST("/live-ns/wheel-app/wheelRule")
    Observable<WheelRuleResult> wheelRule(@Body WheelRecordRequest params);

    /**
     * 获取转盘历史记录
     * @return 历史记录
     */
    @POST("/live-ns/wheel-app/history")
    Observable<WheelHistoryResult> wheelHistory(@Body WheelRecordRequest params);

    /**
     * 获取转盘共享池子状态
     * @return 池子信息
     */
    @POST("/live-ns/wheel-app/poolInfo")
    Observable<FollowListResponse> poolInfo();

    /**
     * 转盘转圈
     * @return 转动结果
     */
    @POST("/live-ns/wheel-app/poolRotate")
    Observable<PoolRotateResult> poolRotate();

    /**
     * 关注列表
     * @return 关注列表
     */
    @POST("/live-ns/user_center/followList")
    Observable<FollowListResult> followList();

    /**
     * 转盘皮肤信息
     * @return 皮肤信息
     */
    @POST("/live-ns/wheel-app/skinInfo")
    Observable<FollowListResponse> skinInfo();

    /**
     * 皮肤转盘转动
     * @return 转动结果
     */
    @POST("/live-ns/wheel-app/skinRotate")
    Observable<SkinRotateResult> skinRotate();

    /**
     * 转盘信息
     * @return 转盘信息
     */
    @POST("/live-ns/wheel-pool/info")
    Observable<WheelPoolInfoResult> wheelPoolInfo(@Body TokenRequest params);

    /**
     * 转盘池子人员参加列表
     * @return 人员列表
     */
    @POST("/live-ns/wheel-pool/memberList")
    Observable<WheelPoolMembersResult> wheelPoolMemberList();

    /**
     * 转盘离开这个池子
     * @return 结果
     */
    @POST("/live-ns/wheel-pool/exit")
    Observable<DiscountResult> wheelPoolExit();

    /**
     * 转盘加入这个池子
     * @return 结果
     */
    @POST("/live-ns/wheel-pool/snatch")
    Observable<DiscountResult> wheelPoolSnatch();

    /**
     * 转盘池子列表
     * @return 池子列表
     */
    @POST("/live-ns/wheel-pool/list")
    Observable<WheelPoolListResult> wheelPoolList(@Body PageRequest params);

    /**
     * 点击转盘
     * @return 点击结果
     */
    @POST("/live-ns/wheel-pool/click")
    Observable<WheelClickResult> wheelPoolClick(@Body CardDrawRequest params);

}
