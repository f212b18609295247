package cn.brademex.ui.fragments;

import android.widget.TextView;

import cn.brademex.breathe.R;
import cn.brademex.breathe.databinding.FragmentCalculatorBinding;
import cn.brademex.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 计算器：逐次计算，过程显示在上方，当前数字/结果显示在下方
 */
public class FragmentCalculator extends BaseFragment<FragmentCalculatorBinding> {
    // 已计算的左操作数、待执行的运算符、正在输入的数字
    private BigDecimal left;
    private String operator;
    private String input = "";

    public FragmentCalculator() {
        super(R.layout.fragment_calculator);
    }

    @Override
    protected void onInitView() {
        TextView[] digits = {binding.num0, binding.num1, binding.num2, binding.num3, binding.num4,
                binding.num5, binding.num6, binding.num7, binding.num8, binding.num9};
        for (int i = 0; i < digits.length; i++) {
            String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> inputDigit(digit));
        }
        binding.dotBtn.setOnClickListener(v -> inputDot());
        binding.plusBtn.setOnClickListener(v -> inputOperator("+"));
        binding.subBtn.setOnClickListener(v -> inputOperator("-"));
        binding.multipleBtn.setOnClickListener(v -> inputOperator("×"));
        binding.divideBtn.setOnClickListener(v -> inputOperator("÷"));
        binding.modBtn.setOnClickListener(v -> percent());
        binding.negateBtn.setOnClickListener(v -> negate());
        binding.equalBtn.setOnClickListener(v -> equal());
        binding.clearBtn.setOnClickListener(v -> clear());
        binding.backBtn.setOnClickListener(v -> back());
        clear();
    }

    @Override
    protected void onLoadData() {
    }

    private void inputDigit(String digit) {
        input = "0".equals(input) ? digit : "-0".equals(input) ? "-" + digit : input + digit;
        show();
    }

    private void inputDot() {
        if (!input.contains(".")) {
            input = (input.isEmpty() || "-".equals(input) ? input + "0" : input) + ".";
        }
        show();
    }

    private void inputOperator(String op) {
        if (!input.isEmpty()) {
            BigDecimal value = new BigDecimal(input);
            left = operator == null ? value : calculate(left, operator, value);
            input = "";
            if (left == null) {
                error();
                return;
            }
        }
        if (left != null) {
            operator = op;
            binding.processTextView.setText(format(left) + operator);
        }
    }

    private void percent() {
        if (!input.isEmpty()) {
            input = format(new BigDecimal(input).divide(BigDecimal.valueOf(100)));
            show();
        }
    }

    private void negate() {
        if (input.isEmpty() && left != null && operator == null) {
            input = format(left);
            left = null;
        }
        input = input.startsWith("-") ? input.substring(1) : "-" + (input.isEmpty() ? "0" : input);
        show();
    }

    private void equal() {
        if (operator == null || input.isEmpty()) {
            return;
        }
        BigDecimal result = calculate(left, operator, new BigDecimal(input));
        if (result == null) {
            error();
            return;
        }
        binding.processTextView.setText(format(left) + operator + input + "=");
        binding.resultTextView.setText(format(result));
        left = result;
        operator = null;
        input = "";
    }

    private void clear() {
        left = null;
        operator = null;
        input = "";
        binding.processTextView.setText("");
        binding.resultTextView.setText("0");
    }

    private void back() {
        if (!input.isEmpty()) {
            input = input.substring(0, input.length() - 1);
            if ("-".equals(input)) {
                input = "";
            }
            show();
        }
    }

    private void error() {
        clear();
        binding.resultTextView.setText("错误");
    }

    private void show() {
        binding.resultTextView.setText(input.isEmpty() ? "0" : input);
    }

    /**
     * 除数为0时返回 null
     */
    private static BigDecimal calculate(BigDecimal a, String op, BigDecimal b) {
        switch (op) {
            case "+":
                return a.add(b);
            case "-":
                return a.subtract(b);
            case "×":
                return a.multiply(b);
            default:
                return b.signum() == 0 ? null : a.divide(b, 10, RoundingMode.HALF_UP);
        }
    }

    private static String format(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
