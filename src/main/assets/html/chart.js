/* Plain canvas drawing shared by the chart pages in this folder; each page defines the load_data
 * its Java caller invokes and draws with these helpers. */
var PALETTE = ['#74B9F2', '#FFD138', '#77D99C', '#C0ADFB', '#F59A8B', '#DBD1F6'];

function num(v) { v = parseFloat(v); return isNaN(v) ? 0 : v; }

function fmt(v) { return String(Math.round(v * 100) / 100); }

/** Sizes canvas #c to w (default: the window width) by h CSS pixels; returns its context with W and H set. */
function setup(h, w) {
    var c = document.getElementById('c'), r = window.devicePixelRatio || 1;
    var W = w || window.innerWidth || 360, H = num(h) || 250;
    c.width = W * r; c.height = H * r; c.style.width = W + 'px'; c.style.height = H + 'px';
    var g = c.getContext('2d');
    g.setTransform(r, 0, 0, r, 0, 0);
    g.clearRect(0, 0, W, H);
    g.font = '12px sans-serif'; g.lineWidth = 1;
    g.W = W; g.H = H;
    return g;
}

/** Writes 暂无数据 in the middle when there is nothing to draw; returns true then. */
function nodata(g, n) {
    if (n) return false;
    g.fillStyle = '#999'; g.textAlign = 'center';
    g.fillText('暂无数据', g.W / 2, g.H / 2);
    return true;
}

/** Coloured squares with the series names along the top; returns the y below them. */
function legend(g, names, colors) {
    var x = 8, y = 16;
    if (!names || !names.join('')) return 4;
    g.textAlign = 'left';
    for (var i = 0; i < names.length; i++) {
        var t = String(names[i]), w = g.measureText(t).width + 16;
        if (x + w > g.W) { x = 8; y += 16; }
        g.fillStyle = colors[i % colors.length]; g.fillRect(x, y - 9, 10, 10);
        g.fillStyle = '#333'; g.fillText(t, x + 14, y);
        x += w + 10;
    }
    return y + 8;
}

/** Plot area below top: grid lines at min, middle and max, category labels underneath. */
function frame(g, labels, series, top) {
    var max = 0, min = 0;
    series.forEach(function (s) { s.forEach(function (v) { max = Math.max(max, num(v)); min = Math.min(min, num(v)); }); });
    if (max == min) max = min + 1;
    var p = {x: 44, y: top + 16, w: g.W - 54, h: g.H - top - 40};
    p.step = p.w / Math.max(labels.length, 1);
    p.py = function (v) { return p.y + p.h * (max - num(v)) / (max - min); };
    g.strokeStyle = '#ddd'; g.fillStyle = '#666'; g.textAlign = 'right';
    [min, (min + max) / 2, max].forEach(function (v) {
        var y = Math.round(p.py(v)) + 0.5;
        g.beginPath(); g.moveTo(p.x, y); g.lineTo(p.x + p.w, y); g.stroke();
        g.fillText(fmt(v), p.x - 4, y + 4);
    });
    g.textAlign = 'center';
    labels.forEach(function (l, i) { g.fillText(String(l), p.x + p.step * (i + 0.5), p.y + p.h + 16, p.step - 2); });
    return p;
}

/** Grouped bars, one colour per series, each bar's value (after prefix) above it. */
function bars(g, labels, series, colors, top, prefix) {
    var p = frame(g, labels, series, top), bw = p.step * 0.7 / Math.max(series.length, 1);
    series.forEach(function (s, j) {
        labels.forEach(function (l, i) {
            var x = p.x + p.step * (i + 0.15) + bw * j, y0 = p.py(0), y = p.py(s[i]);
            g.fillStyle = colors[j % colors.length];
            g.fillRect(x, Math.min(y, y0), Math.max(bw - 2, 1), Math.abs(y0 - y));
            g.fillStyle = '#333';
            g.fillText((prefix || '') + fmt(num(s[i])), x + bw / 2, Math.min(y, y0) - 3, p.step);
        });
    });
}

/** One line per series with a dot and the value at each point. */
function lines(g, labels, series, colors, top) {
    var p = frame(g, labels, series, top);
    series.forEach(function (s, j) {
        g.strokeStyle = g.fillStyle = colors[j % colors.length]; g.lineWidth = 2;
        g.beginPath();
        labels.forEach(function (l, i) {
            var x = p.x + p.step * (i + 0.5), y = p.py(s[i]);
            if (i) g.lineTo(x, y); else g.moveTo(x, y);
        });
        g.stroke();
        labels.forEach(function (l, i) {
            var x = p.x + p.step * (i + 0.5), y = p.py(s[i]);
            g.fillRect(x - 3, y - 3, 6, 6);
            g.fillText(fmt(num(s[i])), x, y - 7, p.step);
        });
    });
    g.lineWidth = 1;
}

/** Reads a chart object {xAxisData, legendDate, data}: data is one list of values, a list of
 *  lists, or a list of {name, data} series. */
function table(o) {
    o = o || {};
    var d = o.data || o.series || [], labels = o.xAxisData || o.xAxis || [];
    if (d.length && typeof d[0] != 'object') d = [d];
    var series = d.map(function (s) { return Array.isArray(s) ? s : (s && s.data) || []; });
    var names = o.legendDate || o.legend || d.map(function (s) { return (s && s.name) || ''; });
    if (!labels.length && series.length) labels = series[0].map(function (v, i) { return i + 1; });
    return {labels: labels, series: series, names: names};
}
