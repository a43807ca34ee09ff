package cn.game189.sms;

/**
 * Stand-in for the telecom SMS billing service's result listener (see SMS).
 */
public interface SMSListener
{
	void smsOK(String paycode);
	
	void smsFail(String paycode, int flag);
	
	void smsCancel(String paycode, int flag);
}
