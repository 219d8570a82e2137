/*
 * Protocol constants and enums for the mPOS device link: integer result codes, and enums whose
 * toByte gives the single byte a caller puts into a command. Most wire-coded enums keep their code
 * in a private int field set by the constructor, and toByte narrows it back to a byte.
 * UPDATESTATUS and UPDATERESCODE also map device values back to constants. Several enums give
 * Chinese labels through toDisplayName; COMMRET alone consults Controler.locale first.
 */
package com.mf.mpos.pub;

import java.util.Locale;

public class CommEnum {

	/**
	 * Result codes run consecutively from 0x3030 to 0x3038, so the order of these declarations
	 * mirrors that numeric order.
	 */
	public final static int RESULT_OK = 0x00003030;
	public final static int RESULT_CMD_NOT_SUPPORT = 0x00003031;
	public final static int RESULT_PARAMS = 0x00003032;
	public final static int RESULT_DATALEN = 0x00003033;
	public final static int RESULT_PARSE_DATA = 0x00003034;
	public final static int RESULT_CHECKLRC = 0x00003035;
	public final static int RESULT_OTHER_ERRORS = 0x00003036;
	public final static int RESULT_TIMEOUT = 0x00003037;
	public final static int RESULT_STATUS = 0x00003038;
	/**
	 * This shares its value 0x3034 with RESULT_PARSE_DATA, so an equality test on a returned code
	 * cannot tell the two apart.
	 */
	public final static int RESULT_FRAME = 0x00003034;

	/**
	 * 通信错误码
	 *
	 */
	public enum COMMRET {
		NOERROR,
		CMDNOTSUPPORT,
		PARAMSERR,
		DATALENERR,
		PARSEDATAERR,
		LRCDATAERR,
		OTHERERR,
		TIMEOUT,
		STATUS,
		CONNFAIL,
		CONNDISCONNECT,
		CANCEL;

		/**
		 * Returns the raw constant name when Controler.locale equals Locale.ENGLISH. Otherwise
		 * five constants get a Chinese label and the rest fall back to name(); for example
		 * PARAMSERR gives "PARAMSERR" under either locale. Because Locale.equals compares country
		 * too, a locale such as Locale.US is not equal to Locale.ENGLISH and takes the Chinese
		 * branch.
		 */
		public final String toDisplayName() {
			if (Controler.locale.equals(Locale.ENGLISH)) {
				return name();
			}
			if (this == CANCEL) {
				return "已取消";
			} else if (this == CMDNOTSUPPORT) {
				return "命令不支持";
			} else if (this == CONNDISCONNECT) {
				return "设备未连接";
			} else if (this == CONNFAIL) {
				return "连接失败";
			} else if (this == TIMEOUT) {
				return "接收超时";
			} else {
				return name();
			}
		}
	};

	/**
	 * 连接方式
	 *
	 */
	public enum CONNECTMODE {
		BLUETOOTH,
		AUDIO,
		BLE;
	};

	/**
	 * EMV流程启动结果
	 *
	 */
	public enum STARTEMVRESULT {
		SUCC, // 初始化成功
		ACCEPT, // 交易接受
		REJECT, // 交易拒绝
		ONLINE, // 联机交易
		FAIL, // 初始化失败
		FALLBACK; // 降级交易
	};

	/**
	 * EMV流程执行方式
	 *
	 */
	public enum EMVEXECTYPE {
		FULL((byte) 0x06),
		PART((byte) 0x01);

		/**
		 * The byte arguments widen to int unchanged here because both are positive; toByte narrows
		 * them back to 0x06 and 0x01.
		 */
		private int m_type;

		private EMVEXECTYPE(int type) {
			m_type = type;
		}

		public final byte toByte() {
			return (byte) m_type;
		}
	};
	
	/**
	 * 交易类型
	 *
	 */
	public enum TRANSTYPE {
		FUNC_BALANCE,//余额查询
		FUNC_SALE,//消费
		FUNC_PREAUTH,//预授权
		FUNC_AUTHSALE,//预授权完成
		FUNC_AUTHSALEOFF,//预授权完成清算
		FUNC_AUTHSETTLE,//预授权完成结算
		FUNC_ADDTO_PREAUTH,//追加预授权
		FUNC_REFUND,//退货
		FUNC_VOID_SALE,//消费撤销
		FUNC_VOID_AUTHSALE,//预授权完成撤销
		FUNC_VOID_AUTHSETTLE,//预授权完成结算撤销
		FUNC_VOID_PREAUTH,//预授权撤销
		FUNC_VOID_REFUND,
		FUNC_OFFLINE,//离线结算
		FUNC_ADJUST,
		FUNC_EP_LOAD,//EP卡圈存
		FUNC_EP_PURCHASE,//EP卡消费
		FUNC_CASH_EP_LOAD,//现金EP卡圈存
		FUNC_NOT_BIND_EP_LOAD,// 未绑定 EP 卡圈存
		FUNC_INSTALMENT,//分期付款
		FUNC_VOID_INSTALMENT,//分期付款撤销
		FUNC_BONUS_IIS_SALE,//发卡方奖励兑换-消费
		FUNC_VOID_BONUS_IIS_SALE,//发卡方奖励兑换-撤销
		FUNC_BONUS_ALLIANCE,//联盟积分奖励兑换-消费
		FUNC_VOID_BONUS_ALLIANCE,//联盟积分奖励兑换-撤销
		FUNC_ALLIANCE_BALANCE,//联盟积分余额查询
		FUNC_ALLIANCE_REFUND,
		FUNC_INTEGRALSIGNIN,//积分签到
		FUNC_QPBOC,//电子现金随机消费
		FUNC_EC_PURCHASE,//银联电子现金消费
		FUNC_EC_LOAD,//银联电子现金圈存
		FUNC_EC_LOAD_CASH,//现金圈存
		FUNC_EC_NOT_BIND_OUT,//非绑定卡转出
		FUNC_EC_NOT_BIND_IN,// 非绑定卡转入
		FUNC_EC_VOID_LOAD_CASH,// 现金圈存撤销
		FUNC_EC_REFUND,
		FUNC_EC_BALANCE,//银联电子现金余额查询
		FUNC_APPOINTMENT_SALE,
		FUNC_VOID_APPOINTMENT_SALE,
		FUNC_MAG_LOAD_CASH,//磁条卡圈存
		FUNC_MAG_LOAD_ACCOUNT,// 磁条卡转出
		FUNC_PHONE_SALE,//MOTO 交易类
		FUNC_VOID_PHONE_SALE,
		FUNC_REFUND_PHONE_SALE,
		FUNC_PHONE_PREAUTH,
		FUNC_VOID_PHONE_PREAUTH,
		FUNC_PHONE_AUTHSALE,
		FUNC_PHONE_AUTHSALEOFF,
		FUNC_VOID_PHONE_AUTHSALE,
		FUNC_PHONE_BALANCE,
		FUNC_ORDER_SALE,//下单交易类
		FUNC_VOID_ORDER_SALE,
		FUNC_ORDER_PREAUTH,
		FUNC_VOID_ORDER_PREAUTH,
		FUNC_ORDER_AUTHSALE,
		FUNC_VOID_ORDER_AUTHSALE,
		FUNC_ORDER_AUTHSALEOFF,
		FUNC_ORDER_REFUND,
		FUNC_EMV_SCRIPE,
		FUNC_EMV_REFUND,
		FUNC_PBOC_LOG,
		FUNC_LOAD_LOG,
		FUNC_REVERSAL,//冲正
		FUNC_TC,//发送TC
		FUNC_SETTLE,//结算
		/**
		 * Kept last so its ordinal, 65, equals the number of transaction types above it; new types
		 * must be inserted before it to keep that count.
		 */
		COUNTTRANSTYPECOUNT; //交易分类数量

	};

	/**
	 * 密钥状态
	 */
	public enum POSSTATUS {
		WORKKEYLOAD((byte) 0x00), 
		MAINKEYLOAD((byte) 0x01), 
		KEKLOAD((byte) 0x02),
		/**
		 * Unlike the other entries, 0xFF is passed as int 255; toByte narrows it to the signed
		 * byte -1, so compare against toByte() rather than the int.
		 */
		DEFAULT((int) 0xFF);

		private int m_status;

		private POSSTATUS(int status) {
			m_status = status;
		}

		public final byte toByte() {
			return (byte) m_status;
		}
	};

	/**
	 * 刷卡结果
	 */
	public enum SWIPECARDTYPE {
		/**
		 * These constants carry no wire code, so only their ordinal order identifies them.
		 */
		USERCACEL,
		MAGCARD,
		ICCARD,
		RFID,
		FORCEIC,
		TIMEOVER,
		CHECKERR;
		/**
		 * Maps every constant to a Chinese label; the label for RFID is returned exactly as
		 * written.
		 */
		public final String toDisplayName() {
			if (this == USERCACEL) {
				return "用户取消";
			} else if (this == MAGCARD) {
				return "磁条卡";
			} else if (this == ICCARD) {
				return "IC卡";
			} else if (this == FORCEIC) {
				return "强制使用IC卡";
			} else if (this == TIMEOVER) {
				return "超时";
			} else if (this == CHECKERR) {
				return "校验错误";
			} else if(this == RFID){
                return "RIID卡";
            } else {
				return name();
			}
		}
	};

	/**
	 * 固件升级状态
	 */
	public enum UPDATESTATUS {
		BEGIN, 
		UPDATEING, 
		END;

		/**
		 * Inverse of toByte: 1 gives BEGIN, 2 UPDATEING, 3 END. Any other byte, including 0 or a
		 * negative value, indexes outside values() and throws ArrayIndexOutOfBoundsException.
		 */
		public static UPDATESTATUS frombyte(byte b) {
			return UPDATESTATUS.values()[b - 1];
		}

		/**
		 * Wire value is ordinal plus one, so reordering the constants changes the bytes sent and
		 * the mapping in frombyte.
		 */
		public final byte toByte() {
			int i = this.ordinal() + 1;
			return (byte) i;
		}

		public final String toDisplayName() {
			if (this == END) {
				return "已完成";
			} else if (this == UPDATEING) {
				return "升级中";
			} else if (this == BEGIN) {
				return "准备升级";
			} else {
				return "";
			}
		}
	}

	/**
	 * 固件升级错误类型
	 */
	public enum UPDATEERRORCODE {
		CANCEL,//取消
		FILENOTFOUND,//文件不存在
		OTHERERROR//其它错误
	}

	/**
	 * 固件升级错误码
	 */
	public enum UPDATERESCODE {
		SUCC, 
		ERRPOR_PARAM, 
		ERROR_CMD,
		ERROR_STATUS;
		
		/**
		 * Parses a two-character status: "00", "01" and "02" map to the first three constants, and
		 * any other string, such as "03", becomes ERROR_STATUS. A null argument throws
		 * NullPointerException because equals is called on it.
		 */
		public static UPDATERESCODE fromString(String s){
			if(s.equals("00")){
				return UPDATERESCODE.SUCC;
			}
			else if(s.equals("01")){
				return UPDATERESCODE.ERRPOR_PARAM;
			}
			else if(s.equals("02")){
				return UPDATERESCODE.ERROR_CMD;
			}
			else {
			    return UPDATERESCODE.ERROR_STATUS;
			}
		}
		/**
		 * Gives the Chinese label shown to users for each firmware update result.
		 */
		public final String toDisplayName() {
			switch (this) {
			case SUCC:
				return "成功";
			case ERRPOR_PARAM:
				return "参数错误";
			case ERROR_CMD:
				return "命令失败";
			case ERROR_STATUS:
				return "非法命令序列";
			default:
				return "";
			}
		}

	}

	/**
	 * 密钥Key索引
	 */
	public enum KEYINDEX {
		INDEX0((int) 0x00), 
		INDEX1((int) 0x01), 
		INDEX2((int) 0x02), 
		INDEX3((int) 0x03), 
		INDEX4((int) 0x04), 
		INDEX5((int) 0x05), 
		INDEX6((int) 0x06), 
		INDEX7((int) 0x07), 
		INDEX8((int) 0x08), 
		INDEX9((int) 0x09);
		/**
		 * Each index sends the byte equal to its digit, so INDEX7 becomes 0x07.
		 */
		private int m_key;

		private KEYINDEX(int key) {
			m_key = key;
		}

		public final byte toByte() {
			return (byte) m_key;
		}
	};

	/**
	 * EMV联机响应处理结果
	 *
	 */
	public enum EMVDEALONLINERSP {
		SUCC((int) 0x01),
		GAC2_AAC((int) 0x02), 
		GOTOONLINE((int) 0x03),
		REJECT((int) 0x04), 
		/**
		 * 0xFE and 0xFF exceed the byte range, so toByte yields -2 and -1; a byte read from the
		 * device must be compared through toByte, not against the raw int.
		 */
		GOTOSTRIPE((int) 0xFE), 
		FAIL((int) 0xFF), 
		;

		private int m_result;

		private EMVDEALONLINERSP(int result) {
			m_result = result;
		}

		public final byte toByte() {
			return (byte) m_result;
		}
	};
	/**
	 * POS按键状态
	 */
	public enum POSKEYTYPE {
		/**
		 * Codes are not contiguous (0x00, 0x02, 0x06), so ordinal cannot be used to derive them.
		 */
		OK((int) 0x00), // 按键确认
		TIMEOUT((int) 0x02), // 按键超时
		CANCEL((int) 0x06); // 按键取消

		private int m_key;

		private POSKEYTYPE(int key) {
			m_key = key;
		}

		public final byte toByte() {
			return (byte) m_key;
		}
	}

	/**
	 * IC AID数据方式
	 */
	public enum ICAIDACTION {
		/**
		 * Uses the same five codes, 0x01 to 0x05, as ICPUBLICKEYACTION; the enum type alone tells
		 * which command the byte belongs to.
		 */
		CLEAR((int) 0x01),
		ADD((int) 0x02),
		DELETE((int) 0x03), 
		READLIST((int) 0x04),
		READAPPOINT((int) 0x05);

		private int m_action;

		private ICAIDACTION(int action) {
			m_action = action;
		}

		public final byte toByte() {
			return (byte) m_action;
		}
	}

	/**
	 * IC 公钥数据方式
	 */
	public enum ICPUBLICKEYACTION {
		CLEAR((int) 0x01),
		ADD((int) 0x02),
		DELETE((int) 0x03), 
		READLIST((int) 0x04),
		READAPPOINT((int) 0x05);

		private int m_action;

		private ICPUBLICKEYACTION(int action) {
			m_action = action;
		}

		public final byte toByte() {
			return (byte) m_action;
		}
	}
	/**
	 * 密钥下载方式
	 *
	 */
	public enum WORKKEYTYPE {
		SIGNALE((int) 0x01),
		DOUBLE((int) 0x02),
		DOUBLEMAG((int) 0x03);

		private int m_workKeyType;

		private WORKKEYTYPE(int workKeyType) {
			m_workKeyType = workKeyType;
		}

		public final byte toByte() {
			return (byte) m_workKeyType;
		}
	};

	/**
	 * 主密钥下载类型
	 *
	 */
	public enum MAINKEYTYPE {
		/**
		 * The field holds the byte sent for the chosen type, 0x01 or 0x02.
		 */
		SIGNALE((int) 0x01),
		DOUBLE((int) 0x02);

		private int m_mainKeyLen;

		private MAINKEYTYPE(int mainKeyLen) {
			m_mainKeyLen = mainKeyLen;
		}

		public final byte toByte() {
			return (byte) m_mainKeyLen;
		}
	};

	/**
	 * 主密钥下写密钥加密方式
	 *
	 */
	public enum MAINKEYENCRYPT {
		/**
		 * Codes start at 0x00 and run contiguously to 0x04.
		 */
		KEK((int) 0x00),
		MAINKEY((int) 0x01),
		PLAINTEXT((int) 0x02),
		KEK_SN((int) 0x03),
		KEK_FIXED((int) 0x04);
		
		private int m_encrypt;

		private MAINKEYENCRYPT(int encrypt) {
			m_encrypt = encrypt;
		}

		public final byte toByte() {
			return (byte) m_encrypt;
		}
	}; 

	/**
	 * KEK下载类型
	 *
	 */
	public enum KEKTYPE {
		SIGNALE((int) 0x01), 
		DOUBLE((int) 0x02);

		private int m_kekType;

		private KEKTYPE(int kekType) {
			m_kekType = kekType;
		}

		public final byte toByte() {
			return (byte) m_kekType;
		}
	};
	
	/**
	 * Mac计算方式
	 *
	 */
	public enum MACALG {
		/**
		 * Codes 0x00 to 0x02 are followed by a gap, then 0x0A to 0x0D, so new algorithms cannot be
		 * numbered by ordinal.
		 */
		UCB((int) 0x00), 
		X99((int) 0x01),
		EBC((int) 0x02),
		ENCRYPTION_MAC_UPAY((int) 0x0A),
		ENCRYPTION_MAC_X99((int) 0x0B),
		ENCRYPTION_MAC_X919((int) 0x0C),
		ENCRYPTION_MAC_XOR((int) 0x0D);

		private int m_macAlg;

		private MACALG(int macAlg) {
			m_macAlg = macAlg;
		}

		public final byte toByte() {
			return (byte) m_macAlg;
		}
	};

	/**
	 * 电子现金允许标识
	 *
	 */
	public enum ECASHPERMIT {
		FORBIT((int) 0x00), 
		PERMIT((int) 0x01);

		private int m_permit;

		private ECASHPERMIT(int permit) {
			m_permit = permit;
		}

		public final byte toByte() {
			return (byte) m_permit;
		}
	};
	
	/**
	 * 卡片PAN掩码方式
	 *
	 */
	public enum PANMASK {
		NOMASK((int) 0x00), 
		MASK((int) 0x01);

		private int m_mask;

		private PANMASK(int mask) {
			m_mask = mask;
		}

		public final byte toByte() {
			return (byte) m_mask;
		}
	};

	/**
	 * 刷卡磁道号
	 *
	 */
	public enum READCARDTRACK {
		/**
		 * Codes act as bit flags: COMBINED 0x06 is TRACK2 0x02 OR TRACK3 0x04, and each _N variant
		 * adds 0x10, so TRACK2_N is 0x12.
		 */
		TRACK2((int) 0x02),
		TRACK3((int) 0x04), 
		COMBINED((int) 0x06),
		TRACK2_N((int) 0x12),
		TRACK3_N((int) 0x14),
		COMBINED_N((int) 0x16);

		private int m_track;

		private READCARDTRACK(int track) {
			m_track = track;
		}

		public final byte toByte() {
			return (byte) m_track;
		}
	}

	/**
	 * 强制联机标识
	 *
	 */
	public enum FORCEONLINE {
		/**
		 * The two codes differ by one, 0x30 for NO and 0x31 for YES.
		 */
		NO((int) 0x30),
		YES((int) 0x31);

		private int m_force;

		private FORCEONLINE(int force) {
			m_force = force;
		}

		public final byte toByte() {
			return (byte) m_force;
		}
	}

	/**
	 * 电源控制
	 *
	 */
	public enum POWERACTION {
		POWEROFF((int) 0x01),
		SUSPEND((int) 0x02);

		private int m_action;

		private POWERACTION(int action) {
			m_action = action;
		}

		public final byte toByte() {
			return (byte) m_action;
		}
	}
	
	/**
	 * 刷卡类型
	 *
	 */
	public enum OPENCARDTYPE {
		/**
		 * Codes are bit flags: MAGCARD 0x01, IC 0x02 and RFID 0x04 combine by OR, so COMBINED is
		 * 0x03, MAG_RFID 0x05, IC_RFID 0x06 and MAG_IC_RFID 0x07.
		 */
		MAGCARD((int) 0x01),
		IC((int) 0x02),
		COMBINED((int) 0x03),
		RFID(0x04),
		MAG_RFID(0x05),
		IC_RFID(0x06),
		MAG_IC_RFID(0x07);

		private int m_type;
		private OPENCARDTYPE(int type) {
			m_type = type;
		}

		public final byte toByte() {
			return (byte) m_type;
		}
	}

}
