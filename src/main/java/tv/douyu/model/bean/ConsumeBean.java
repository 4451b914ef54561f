package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Serializable record of one consumption entry, with public fields. The four annotated fields read
 * snake_case JSON keys, while transaction, gold and silver keep their own names.
 */
public class ConsumeBean implements Serializable{
    @JSONField(name = "transaction_yw_min_date")
    public long transactionYwMinDate;

    @JSONField(name = "transaction_year")
    public int transactionYear;

    @JSONField(name = "transaction_month")
    public int transactionMonth;

    @JSONField(name = "transaction_paytype")
    public String transactionPayType;
    public ConsumeTransactionBean transaction;

    public int gold;
    public int silver;
}
