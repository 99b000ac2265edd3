package org.solvodex.wxframework.propertyoptions;

/**
 * Names are pinyin of the industry in each comment; reordering constants changes their ordinal()
 * values.
 */
public enum StandardIndustry {
	
	HU_LIAN_WANG_DIAN_ZI_SHANG_WU,	//互联网/电子商务
	IT_RUAN_JIAN_YU_FU_WU,	//IT软件与服务
	IT_YING_JIAN_YU_SHE_BEI,	//IT硬件与设备
	DIAN_ZI_JI_SHU,				//电子技术
	TONG_XIN_YU_YUN_YING_SHANG,	//通信与运营商
	WANG_LUO_YOU_XI,	//网络游戏
	
	YIN_HANG,	//银行
	JI_JIN_LI_CAI_XIN_TUO,	//基金/理财/信托
	BAO_XIAN,	//保险
	
	CAN_YING,	//餐饮
	JIU_DIAN,	//酒店
	LV_YOU,		//旅游
	KUAI_DI,	//快递
	WU_LIU,		//物流
	CANG_CHU,	//仓储
	PEI_XUN,	//培训
	YUAN_XIAO,	//院校
	XUE_SHU_KE_YAN,	//学术/科研
	JIAO_JIN,		//交警
	BO_WU_GUAN,		//博物馆
	GONG_GONG_SHI_YE_FEI_YING_LI_JI_GOU,	//公共事业非盈利机构


	YI_YAO_YI_LIAO,	//医药医疗
	HU_LI_MEI_RONG,	//护理美容
	BAO_JIAN_YU_WEI_SHENG,			//保健与卫生
	
	QI_CHE_XIANG_GUAN,		//汽车相关
	MO_TUO_CHE_XIANG_GUAN,	//摩托车相关
	HUO_CHE_XIANG_GUAN,		//火车相关
	FEI_JI_XIANG_GUAN,		//飞机相关
	
	JIAN_ZHU,	//建筑
	WU_YE,		//物业
	
	XIAO_FEI_PIN,	//消费品
	
	//专业服务
	FA_LV,	//法律
	HUI_ZHAN,			//会展
	ZHONG_JIE_FU_WU,	//中介服务
	REN_ZHENG,			//认证
	SHEN_JI,			//审计
	
	//传媒
	CHUAN_MEI,		//传媒
	
	//体育娱乐文化
	TI_YU,			//体育
	YU_LE_XIU_XIAN,	//娱乐休闲
	
	//印刷
	YIN_SHUA,		//印刷
	
	/**
	 * Catch-all for industries not listed above.
	 */
	QI_TA,	//其他
}
