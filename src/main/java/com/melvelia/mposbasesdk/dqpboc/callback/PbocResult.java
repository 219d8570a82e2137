/*
 * Wraps a raw response byte array and defines the result codes of a PBOC card flow: SDK_OK and
 * SDK_ERR for the call itself, and flow codes built from two private bases. Every success code is
 * 200 plus an offset from 1 to 15, and every error code is -200 minus an offset from 1 to 35. The
 * sign therefore tells success from failure, and no two codes collide.
 */
package com.melvelia.mposbasesdk.dqpboc.callback;

public class PbocResult {
		
    /**
     * Generic failure of the call, kept distinct from the -201..-235 flow errors.
     */
    public static final int SDK_ERR = -1;
    public static final int SDK_OK = 1;

    // 交易未完成的原因
    private static final int SDK_ICC_EMV_ERR_BASE = -200;
    /**
     * Bases of ±200 keep every flow code well away from SDK_OK (1) and SDK_ERR (-1).
     */
    private static final int SDK_ICC_EMV_OK_BASE = 200;

    /* PBOC Error Code */
    public static final int SDK_PSENotFoundErr = (SDK_ICC_EMV_ERR_BASE - 1);// PSE应用没找到
    /**
     * Worked value: 200 + 1 = 201; the approve and decline codes below alternate between the two
     * bases.
     */
    public static final int SDK_OfflineApprove = (SDK_ICC_EMV_OK_BASE + 1);// 离线批准
    public static final int SDK_OfflineDecline = (SDK_ICC_EMV_ERR_BASE - 2);// 脱机拒绝交易
    public static final int SDK_OnlineApprove = (SDK_ICC_EMV_OK_BASE + 2);// 联机批准

    /**
     * -200 - 3 = -203, while the neighbouring SDK_OnlineWait is 200 + 3 = 203, so a code and its
     * negation can mean unrelated results.
     */
    public static final int SDK_OnlineDecline = (SDK_ICC_EMV_ERR_BASE - 3);// 联机拒绝
    public static final int SDK_OnlineWait = (SDK_ICC_EMV_OK_BASE + 3);// 联机待定
    /**
     * Declared before SDK_UserSelect but valued higher (205 versus 204), so declaration order is
     * not numeric order.
     */
    public static final int SDK_ShowRandNum = (SDK_ICC_EMV_OK_BASE + 5);// 读随机数
    public static final int SDK_UserSelect = (SDK_ICC_EMV_OK_BASE + 4);// 读应用表
    public static final int SDK_IccDataFormatErr = (SDK_ICC_EMV_ERR_BASE - 4);// 数据格式错
    /**
     * Evaluates to -205; the next code, SDK_IccReturnErr, is -206.
     */
    public static final int SDK_IccCommandErr = (SDK_ICC_EMV_ERR_BASE - 5);

    public static final int SDK_IccReturnErr = (SDK_ICC_EMV_ERR_BASE - 6);
    public static final int SDK_NoAppSelErr = (SDK_ICC_EMV_ERR_BASE - 7);// 无应用选择错
    public static final int SDK_NeedRefer = (SDK_ICC_EMV_OK_BASE + 6);// 需要转其他界面
    public static final int SDK_NeedReversal = (SDK_ICC_EMV_OK_BASE + 7);// 需要冲正
    public static final int SDK_DispLog = (SDK_ICC_EMV_OK_BASE + 8);// 显示日志
    public static final int SDK_IccDataRedundErr = (SDK_ICC_EMV_ERR_BASE - 8);// 主帐号重复
    public static final int SDK_NotAcceptErr = (SDK_ICC_EMV_ERR_BASE - 9);//不接受服务
    public static final int SDK_CancelTransErr = (SDK_ICC_EMV_ERR_BASE - 10);//交易取消
    public static final int SDK_CardBlockErr = (SDK_ICC_EMV_ERR_BASE - 11);//卡被锁
    public static final int SDK_AppTimeOutErr = (SDK_ICC_EMV_ERR_BASE - 12);//应用软件超时
    public static final int SDK_NeedMagCardErr = (SDK_ICC_EMV_ERR_BASE - 13);//请刷磁道
    public static final int SDK_IccEasyFlow = (SDK_ICC_EMV_OK_BASE + 12);//快速流程
    public static final int SDK_ReadECBalance = (SDK_ICC_EMV_OK_BASE + 13);//读取电子现金余额
    public static final int SDK_AppBlockErr = (SDK_ICC_EMV_ERR_BASE - 14);//应用被锁
    public static final int SDK_InitAppNotAcceptErr = (SDK_ICC_EMV_ERR_BASE - 15);//终端返回应用错误
    /**
     * 200 + 15 = 215, the highest success code, even though it sits among error constants.
     */
    public static final int SDK_ICCNoCapk = (SDK_ICC_EMV_OK_BASE + 15);
    public static final int SDK_AppSelectTryAgainErr = (SDK_ICC_EMV_ERR_BASE - 16);//应用选择再次
    public static final int SDK_NoLogErr = (SDK_ICC_EMV_ERR_BASE - 17);//Read log失败
    public static final int SDK_CDAFormatErr = (SDK_ICC_EMV_ERR_BASE - 18);//CDA数据格式错误
    public static final int SDK_TransOnlineDeclineErr = (SDK_ICC_EMV_ERR_BASE - 19);//交易联机拒绝
    public static final int SDK_TransOfflineDeclineErr = (SDK_ICC_EMV_ERR_BASE - 20);//交易脱机拒绝
    public static final int SDK_TransTerminateErr = (SDK_ICC_EMV_ERR_BASE - 21);//交易终止
    public static final int SDK_TransNotAcceptErr = (SDK_ICC_EMV_ERR_BASE - 22);//交易不接受
    public static final int SDK_UsePbocErr = (SDK_ICC_EMV_ERR_BASE - 23);//使用PBOC卡
    public static final int SDK_AppEffectErr = (SDK_ICC_EMV_ERR_BASE - 24);//应用未生效
    public static final int SDK_AppExpiredErr = (SDK_ICC_EMV_ERR_BASE - 25);//应用已过期
    public static final int SDK_ECNotSupportErr = (SDK_ICC_EMV_ERR_BASE - 26);//不支持电子现金
    public static final int SDK_ECLoadErr = (SDK_ICC_EMV_ERR_BASE - 27);//电子现金圈存失败
    public static final int SDK_FixedAidAbsentErr = (SDK_ICC_EMV_ERR_BASE - 28);//请插入下列卡片
    public static final int SDK_QpbocReadLastLogErr = (SDK_ICC_EMV_ERR_BASE - 29);//读取上笔交易明细失败
    /**
     * Offset 31 gives -231; offset 30 (-230) appears further down as SDK_EcLackBalanceErr.
     */
    public static final int SDK_QpbocDDAAuthFail = (SDK_ICC_EMV_ERR_BASE - 31);//paypass动态认证错误
    public static final int SDK_QpbocNoCard = (SDK_ICC_EMV_ERR_BASE - 32);//无成功卡片
    public static final int SDK_QpbocMoreCards = (SDK_ICC_EMV_ERR_BASE - 33);//paypass 多重卡
    public static final int SDK_QpbocAuthNoPerformed = (SDK_ICC_EMV_ERR_BASE - 34);//没有执行动态认证
    public static final int SDK_EcLackBalanceErr = (SDK_ICC_EMV_ERR_BASE - 30);//paypass电子现金余额不足
    /**
     * 200 + 14 = 214, so this code is positive even though its name ends in Err.
     */
    public static final int SDK_TransOK_ARPCErr = (SDK_ICC_EMV_OK_BASE + 14); // ARPC 错误
    public static final int SDK_TransOnlineApprove = (SDK_ICC_EMV_OK_BASE + 10);//交易联机批准
    public static final int SDK_TransOfflineApprove = (SDK_ICC_EMV_OK_BASE + 11);//交易脱机批准
    public static final int SDK_ReadLogEnd = (SDK_ICC_EMV_OK_BASE + 9);//读取脱机消费记录完成
    /**
     * -200 - 35 = -235, the lowest code in the table.
     */
    public static final int SDK_Script72TimeOut = (SDK_ICC_EMV_ERR_BASE - 35);//电子现金发卡行连续两次脚本超时

	/**
	 * The array reference passed in is stored as is, so later changes to that array show through
	 * getResponse.
	 */
	private byte[] response;
	public PbocResult(byte[] response){
		this.response = response;
	}
	
	/**
	 * @return byte[] 返回 response
	 */
	public byte[] getResponse() {
		return response;
	}

	
	/**
	 * @param response 要设置的 response
	 */
	public void setResponse(byte[] response) {
		this.response = response;
	}
	
	
}
